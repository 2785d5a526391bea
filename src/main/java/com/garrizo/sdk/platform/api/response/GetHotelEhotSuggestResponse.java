/*
 * Suggestion response holding a name, a numeric type and a list of AreaInfo entries.
 */
package com.garrizo.sdk.platform.api.response;

import com.garrizo.sdk.platform.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetHotelEhotSuggestResponse extends BaseResponse {
    public String Name;
    public int Type;
    public List<AreaInfo> TypeNameList;

    /**
     * Static nested, so entries can be built without an enclosing response.
     */
    public static class AreaInfo implements Serializable {
        public String PropertiesId;
        public String Name;
        public String EName;
        public int Type;
        public boolean Accept;
    }

    /**
     * Returns false regardless of what the fields hold.
     */
    @Override
    public boolean isSuccess() {
        return false;
    }
}
