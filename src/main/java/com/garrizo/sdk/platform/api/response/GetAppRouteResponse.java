/*
 * Turns the Data list of route strings into ApprovePath objects. Each string is split on "|" into
 * approver entries and each entry on "," into id, name and permission.
 */
package com.garrizo.sdk.platform.api.response;

import android.text.TextUtils;

import com.garrizo.sdk.entity.ApprovePath;
import com.garrizo.sdk.platform.base.BaseResponse;
import com.garrizo.sdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GetAppRouteResponse extends BaseResponse {
    public boolean Success;

    public List<String> Data;

    public boolean isSuccess() {
        return Success;
    }

    /**
     * Returns a new list that is empty when Data is null; strings that parse to null are skipped,
     * and the list is logged before returning.
     */
    public List<ApprovePath> getApprovers() {
        List<ApprovePath> approvePathList = new ArrayList<>();
        if (Data != null) {
            ApprovePath approvePath;

            for (String str : Data) {
                approvePath = parseApprovePath(str);

                if (approvePath != null) {
                    approvePathList.add(approvePath);
                }
            }
        }

        LogUtil.d("GetAppRouteResponse", approvePathList.toString());

        return approvePathList;
    }

    /**
     * Example: "12,A,Y|34,B,N" gives a path with approvers 12 and 34, and keeps the whole string
     * as the path text. Null or empty input returns null.
     */
    private ApprovePath parseApprovePath(String origin) {
        if (!TextUtils.isEmpty(origin)) {
            String[] apps = origin.split("\\|");

            // Reached when the string holds only separators such as "||", because split drops
            // trailing empty pieces.
            if (apps.length == 0) {
                return null;
            }

            ApprovePath approvePath = new ApprovePath();
            approvePath.setPath(origin);

            String[] parts;
            List<ApprovePath.Approver> approvers = new ArrayList<>();
            ApprovePath.Approver approver;

            for (String app : apps) {
                approver = new ApprovePath.Approver();
                parts = app.split(",");

                // Entries without exactly three pieces are dropped; a non-numeric id makes
                // Integer.valueOf throw, which aborts the whole getApprovers call.
                if (parts.length == 3) {
                    approver.setId(Integer.valueOf(parts[0]));
                    approver.setName(parts[1]);
                    approver.setPermission(parts[2]);

                    approvers.add(approver);
                }
            }

            approvePath.setApprovePathList(approvers);

            return approvePath;
        }

        return null;
    }
}
