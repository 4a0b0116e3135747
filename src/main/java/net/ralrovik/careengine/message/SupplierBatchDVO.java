package net.ralrovik.careengine.message;

import java.io.Serializable;

/**
 * The supplier batch that a BATCH run of CareEngine works on.
 */
public class SupplierBatchDVO implements Serializable
{
    private static final long serialVersionUID = 1L;
}
