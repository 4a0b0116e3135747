/*
 * Read-only contract for an account package's id and product, serializable with its
 * implementations.
 */
package net.ralrovik.careengine.bom.acctpkg;

import java.io.Serializable;

import net.ralrovik.careengine.dvo.ProductType;

public interface IAccountPackage extends Serializable {
	public Long getAccountPackageId();
	public ProductType getProduct();
}
