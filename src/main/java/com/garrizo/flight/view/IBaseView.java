package com.garrizo.flight.view;

/**
 * 视图的基类接口
 */
public interface IBaseView {
}
