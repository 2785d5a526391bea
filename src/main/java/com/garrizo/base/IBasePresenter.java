package com.garrizo.base;

/**
 * The type bound allows only IView implementations to bind to a presenter.
 */
public interface IBasePresenter<T extends IView>{
    /**
     * 绑定presenter和view
     *
     * @param view view
     */
    void bindView(T view);

    /**
     * 取消绑定presenter和view
     *
     * @param view view
     */
    void unBindView(T view);
}
