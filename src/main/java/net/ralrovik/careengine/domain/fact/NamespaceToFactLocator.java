package net.ralrovik.careengine.domain.fact;

/**
 * Returns information which could be useful when building code which resolves the class which will be used for a
 * namespace. This interface is needed because there are two different ways in which a namespace can be turned into a
 * class. System.Type class and full class names are examples of finding a class based on an string name. Classes are
 * another example.
 * 
 *
 */
public interface NamespaceToFactLocator {
   /**
    * Maps a namespace string, such as a fact's getFactNamespace value, to the class used for it.
    */
   Class<?> getFactClass(String namespace);

}
