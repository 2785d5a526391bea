/*
 * Callbacks for a department search view: one marks a search starting, one delivers matches, one
 * reports none.
 */
package com.garrizo.apply.view;

import com.garrizo.base.IView;
import com.garrizo.sdk.platform.api.response.GetDepListResponse;

import java.util.List;

/**
 * 查询部门
 */

public interface ISelectDepartView extends IView {

    void onStaringSearch();

    void onDepartFind(List<GetDepListResponse.DepartInfo> emp);

    void onNoneDepartFind();
}
