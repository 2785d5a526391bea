package com.garrizo.apply.view;

import com.garrizo.base.IView;
import com.garrizo.sdk.entity.ApprovePath;

import java.util.List;

/**
 * 申请单审批流程页面
 */

public interface IAppRoutesView extends IView {
    /**
     * 查询审批流程成功回调
     *
     * @param approvers 审批
     */
    void onQueryAppRoutesSuccess(List<ApprovePath> approvers);

    /**
     * 查询审批流程失败回调
     */
    void onQueryAppRoutesFailed();
}
