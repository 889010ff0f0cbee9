package org.fenromex.shtrafy;

/**
 * A plain record of five string fields.
 */
public final class FineRecord {

    /**
     * All five fields are public and start as null. Nothing in this class checks or fills them.
     */
    public String amount;

    public String title;

    public String detail;

    public String codes;

    public String description;
}
