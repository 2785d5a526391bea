/*
 * Six constants, each carrying an int code from 1 to 6, which getValue exposes and getDomesticType
 * maps back.
 */
package com.quaterel.libtrioadb.constant;

public enum DomesticType {
    HOT(1),
    A_F(2),
    G_K(3),
    L_Q(4),
    R_W(5),
    X_Z(6),;

    int value;

    DomesticType(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any value outside 1–5 falls through to X_Z, so 6, 0 and -1 all return X_Z rather than
     * failing.
     */
    public static DomesticType getDomesticType(int value) {
        if (value == HOT.value) {
            return HOT;
        } else if (value == A_F.value) {
            return A_F;
        } else if (value == G_K.value) {
            return G_K;
        } else if (value == L_Q.value) {
            return L_Q;
        } else if (value == R_W.value) {
            return R_W;
        } else {
            return X_Z;
        }
    }
}
