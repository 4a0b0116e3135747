/*
 * Maps three data provider kinds to short codes and descriptions, with a lookup from code to
 * constant and a list of constant names.
 */
package net.ralrovik.careengine.bom.clinical;

public enum DataProviderType {

    ACCOUNTSUPPLIER("AS", "Account Supplier"),
    ACCOUNTISSUER("AI", "Account Issuer"),
    DATASOURCE("DS", "Data Source");

    private final String description;
    private final String code;

    DataProviderType(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public static DataProviderType getTypeByCode(String code) {
        for (DataProviderType type : DataProviderType.values()) {
            // The argument is trimmed, but each constant's code is matched exactly and with case,
            // so " AS " finds ACCOUNTSUPPLIER while "as" falls through to the exception.
            if (type.getCode().equals(code.trim())) {
                return type;
            }
        }
        throw new RuntimeException(code + " is not valid code");
    }

    public static String[] getValues() {
        String[] names = new String[DataProviderType.values().length];
        int i = 0;
        for (DataProviderType provType : DataProviderType.values()) {
            // Each entry is the constant name, such as ACCOUNTSUPPLIER, not its code.
            names[i++] = provType.toString();
        }
        return names;
    }

}
