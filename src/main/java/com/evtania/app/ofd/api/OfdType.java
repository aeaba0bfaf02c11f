/*
 * Pairs an integer type code with a type name. Instances are built only through the
 * package-private create, and the public constants below expose seven of them, one for each code
 * except 7.
 */
package com.evtania.app.ofd.api;

public class OfdType {
    /**
     * Codes run from 1 to 8. Code 7 is reserved and has no OfdType constant.
     */
    public static final int TYPE_LOC = 0x01;
    public static final int TYPE_ARRAY = 0x02;
    public static final int TYPE_ID = 0x03;
    public static final int TYPE_REF_ID = 0x04;
    public static final int TYPE_POS = 0x05;
    public static final int TYPE_BOX = 0x06;
    public static final int TYPE_RESERVED_7 = 0x07;
    public static final int TYPE_PAGE_AREA = 0x08;

    private final String name;
    private final int code;

    private OfdType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Package-private, so code outside this package can only use the constants.
     */
    static OfdType create(int code, String value) {
        return new OfdType(code, value);
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    /**
     * These are set during class initialisation; the int codes they use are compile-time
     * constants, so those codes already hold their values.
     */
    public static final OfdType ID_TYPE = create(TYPE_ID, "ST_ID");
    public static final OfdType REF_ID_TYPE = create(TYPE_REF_ID, "ST_RefID");
    public static final OfdType ARRAY_TYPE = create(TYPE_ARRAY, "ST_Array");
    public static final OfdType LOC_TYPE = create(TYPE_LOC, "ST_Loc");
    public static final OfdType POS_TYPE = create(TYPE_POS, "ST_Pos");
    public static final OfdType BOX_TYPE = create(TYPE_BOX, "ST_Box");
    public static final OfdType PAGE_AREA_TYPE = create(TYPE_PAGE_AREA, "CT_PageArea");
}
