/*
 * Maps a facility id to the icon resource returned for it. Ids 79, 93, 97, 98 and 266 get their
 * own mipmap icons, and every other id returns 1.
 */
package com.garrizo.hotel;

import com.garrizo.R;

public class HotelFuncHelper {

    /**
     * Each case returns at once, so there is no fall-through. For example, 266 gives
     * R.mipmap.icon_wifi, and 1 or 55 give 1, the same value as the final return.
     */
    public static int getFuncImageRes(int funcId) {
        switch (funcId) {
            case 1:
                return 1;
            case 2:
                return 1;
            case 6:
                return 1;
            case 8:
                return 1;
            case 11:
                return 1;
            case 12:
                return 1;
            case 13:
                return 1;
            case 14:
                return 1;
            case 15:
                return 1;
            case 16:
                return 1;
            case 55:
                return 1;
            case 75:
                return 1;
            case 77:
                return 1;
            case 79:
                return R.mipmap.icon_hotwater;
            case 80:
                return 1;
            case 93:
                return R.mipmap.icon_blower;
            case 94:
                return 1;
            case 95:
                return 1;
            case 96:
                return 1;
            case 97:
                return R.mipmap.icon_luggage;
            case 98:
                return R.mipmap.icon_time;
            case 100:
                return 1;
            case 106:
                return 1;
            case 107:
                return 1;
            case 110:
                return 1;
            case 120:
                return 1;
            case 127:
                return 1;
            case 140:
                return 1;
            case 160:
                return 1;
            case 162:
                return 1;
            case 163:
                return 1;
            case 165:
                return 1;
            case 171:
                return 1;
            case 174:
                return 1;
            case 177:
                return 1;
            case 213:
                return 1;
            case 256:
                return 1;
            case 266:
                return R.mipmap.icon_wifi;
        }

        // Reached for any id that no case matches, such as 3 or -1, and it gives the same value as
        // most of the listed cases.
        return 1;
    }
}
