package net.ralrovik.careengine.provider;

public enum ProviderAssignationEnum 
{
   PCP            ( "Primary Care Physician"), 
   MRPROV         ( "Most Recent Provider"),
   MFPROV         ( "Most Frequently Visited Provider"), 
   PRV_ELEMENTS   ( "Privder Element Group Derived Assignation"), 
   SPECIALTY      ( "Specialty");

   private String  desc;

   private ProviderAssignationEnum(String desc) 
   {
       this.desc = desc;
   }
   /**
    * The code is the constant name, so fromCode(getCode()) always returns the same constant.
    * Descriptions are not accepted as codes.
    */
   public String getCode() 
   {
       return this.name();
   }
   public String getDesc() 
   {
       return desc;
   }
   /**
    * Parse a string into the corresponding enum type.
    * Returns null if the code is null.
    * @param code The code string.
    * @return ProviderAssignationEnum type having the given code.
    */
   public static ProviderAssignationEnum fromCode(String code) 
   {
      if (code == null) return null;
      // valueOf matches names exactly and case-sensitively. Any unknown code yields null rather
      // than an exception.
      try 
      {
          return ProviderAssignationEnum.valueOf(code);
      } catch (Exception ex) 
      {
          return null;
      }
   }
   /**
    * Parse a string into the corresponding enum type.
    * Returns given default value if the code is null.
    * @param code The code string.
    * @param deflt The default enum type value.
    * @return ProviderAssignationEnum type having the given code.
    */
   public static ProviderAssignationEnum fromCode(String code, ProviderAssignationEnum deflt) 
   {
       if (code == null) return deflt;
       // Unknown codes also fall back to the default instead of throwing.
       try 
       {
           return ProviderAssignationEnum.valueOf(code);
       } catch (Exception ex) 
       {
           return deflt;
       }
   }
}
