/*
 * Callbacks for a traveller search view: one marks a search starting, one delivers matches, one
 * reports none.
 */
package com.garrizo.apply.view;

import com.garrizo.base.IView;
import com.garrizo.sdk.platform.api.response.GetEmpListResponse;

import java.util.List;

/**
 * 查询差旅人
 */

public interface ISelectTravelorView extends IView {

    void onStaringSearch();

    void onPeopleFind(List<GetEmpListResponse.EmpInfo> emp);

    void onNonePeopleFind();
}
