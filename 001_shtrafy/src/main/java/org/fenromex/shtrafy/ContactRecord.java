package org.fenromex.shtrafy;

/**
 * A plain record of five string fields.
 */
public final class ContactRecord {

    /**
     * All five fields are public and start as null. Nothing in this class checks or fills them.
     */
    public String code;

    public String name;

    public String phone;

    public String note;

    public String extra;
}
