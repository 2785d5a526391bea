package com.garrizo.constant;

import com.garrizo.R;

public enum  ApplyStatus {
    G("G", R.string.apply_status_G),
    Y("Y", R.string.apply_status_Y),
    N("N", R.string.apply_status_N),
    I("I", R.string.apply_status_I)
    ;

    public String name;
    public int rStr;

    ApplyStatus(String name, int rStr) {
        this.name = name;
        this.rStr = rStr;
    }

    /**
     * Compares name with each code in turn; a null or unknown code such as X falls back to G's
     * string.
     */
    public static int getRstr(String name) {
        if (G.name.equals(name)) {
            return G.rStr;
        } else if (Y.name.equals(name)) {
            return Y.rStr;
        } else if (N.name.equals(name)) {
            return N.rStr;
        } else if (I.name.equals(name)) {
            return I.rStr;
        } else {
            return G.rStr;
        }
    }

}
