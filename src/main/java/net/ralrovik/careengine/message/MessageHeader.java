/*
 * Holds the header fields of an XML message as plain strings, with one getter and setter pair per
 * field and a fixed element name from getName. Nothing is parsed or checked, so flags and counts
 * keep whatever text the caller set, and each field stays null until it is set.
 */
package net.ralrovik.careengine.message;

/**
 * This class is the header portion of the XML Message.
 */
public class MessageHeader
{
    /**
     * getName returns this constant for every instance, whatever the field values are.
     */
    private final static String NAME = "header";

    private String msg_id;
    private String correlation_id;
    private String requires_confirmation;
    private String creation_time;
    /**
     * Stored as text rather than a boolean, so any string set is returned unchanged.
     */
    private String is_fragmented;
    /**
     * The three result quantity fields are independent strings, and nothing here keeps the total
     * equal to current plus remaining.
     */
    private String result_total_quantity;
    private String result_current_quantity;
    private String result_remaining_quantity;

    public String getMsg_id()
    {
        return msg_id;
    }

    public void setMsg_id(String msg_id)
    {
        this.msg_id = msg_id;
    }

    public String getCorrelation_id()
    {
        return correlation_id;
    }

    public void setCorrelation_id(String correlation_id)
    {
        this.correlation_id = correlation_id;
    }

    public String getRequires_confirmation()
    {
        return requires_confirmation;
    }

    public void setRequires_confirmation(String requires_confirmation)
    {
        this.requires_confirmation = requires_confirmation;
    }

    public String getCreation_time()
    {
        return creation_time;
    }

    public void setCreation_time(String creation_time)
    {
        this.creation_time = creation_time;
    }

    public String getIs_fragmented()
    {
        return is_fragmented;
    }

    public void setIs_fragmented(String is_fragmented)
    {
        this.is_fragmented = is_fragmented;
    }

    public String getResult_total_quantity()
    {
        return result_total_quantity;
    }

    public void setResult_total_quantity(String result_total_quantity)
    {
        this.result_total_quantity = result_total_quantity;
    }

    public String getResult_current_quantity()
    {
        return result_current_quantity;
    }

    public void setResult_current_quantity(String result_current_quantity)
    {
        this.result_current_quantity = result_current_quantity;
    }

    public String getResult_remaining_quantity()
    {
        return result_remaining_quantity;
    }

    public void setResult_remaining_quantity(String result_remaining_quantity)
    {
        this.result_remaining_quantity = result_remaining_quantity;
    }

    public String getName()
    {
        return NAME;
    }

}
