/*
 * Empty marker type; IBasePresenter accepts only views extending it.
 */
package com.garrizo.base;

public interface IView {
}
