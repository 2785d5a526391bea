package com.garrizo.apply.view;

import com.garrizo.base.IView;
import com.garrizo.sdk.platform.api.response.GetAppResponse;

import java.util.List;

/**
 * 申请单页面
 */

public interface IGetAppView extends IView {
    /**
     * 查询申请单数据成功回调
     *
     * @param applyList 申请单列表
     */
    void onQueryAppSuccess(List<GetAppResponse.ApplyDetail> applyList,List<GetAppResponse.ExamineResult> examineResults);

    /**
     * 查询申请单数据失败回调
     */
    void onQueryAppFailed();
}
