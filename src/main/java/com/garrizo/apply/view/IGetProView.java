package com.garrizo.apply.view;

import com.garrizo.base.IView;
import com.garrizo.sdk.platform.api.response.GetProResponse;

import java.util.List;

/**
 * 审批页面
 */

public interface IGetProView extends IView {
    /**
     * 查询审批数据成功回调
     *
     * @param applyList 审批详情列表
     */
    void onQueryProSuccess(List<GetProResponse.ExamineDetail> applyList,List<GetProResponse.ExamineResult> examineResults);

    /**
     * 查询审批数据失败回调
     */
    void onQueryProFailed();
}
