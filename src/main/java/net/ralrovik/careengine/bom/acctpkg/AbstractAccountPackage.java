/*
 * Base account package that holds the id and product exposed by IAccountPackage, with setters to
 * fill them. The fields are protected so that subclasses such as MHSAccountPackage share them.
 */
package net.ralrovik.careengine.bom.acctpkg;

import net.ralrovik.careengine.dvo.ProductType;

public class AbstractAccountPackage implements IAccountPackage {
	private static final long serialVersionUID = 1L;
	
	protected Long accountPackageId;
	protected ProductType product;

	@Override
	public Long getAccountPackageId() {
		return accountPackageId;
	}
	public void setAccountPackageId(Long accountPackageId) {
		this.accountPackageId = accountPackageId;
	}
	
	@Override
	public ProductType getProduct() {
		return product;
	}
	
	public void setProduct(ProductType product) {
		this.product = product;
	}
}
