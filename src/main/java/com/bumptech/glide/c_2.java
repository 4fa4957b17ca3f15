package com.bumptech.glide;

/** The shift list of a shared favourite. */
public final class c_2 {

    /** A favourite's stored "shift" as the JSON array of shifts that the shift parser reads: a lone shift object is wrapped. */
    public static String z(String shift) {
        return shift.trim().startsWith("[") ? shift : "[" + shift + "]";
    }
}
