/*
 * Wraps a platform request Observable. When subscribed, it can run on the io scheduler, turns any
 * response whose isSuccess is false into a PlatformApiError, and otherwise runs an optional
 * callback before passing the response on. Callers create it as an anonymous subclass, chain the
 * optional setters, and call get() last, because get() reads the callback and background flag at
 * that point.
 */
package com.garrizo.sdk.platform.retrofit.observable;

import com.garrizo.sdk.cache.User;
import com.garrizo.sdk.platform.base.BaseResponse;
import com.garrizo.sdk.platform.retrofit.func.PlatformApiFunc0;
import com.garrizo.sdk.platform.retrofit.throwable.PlatformApiError;

import java.lang.reflect.ParameterizedType;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 对网络请求的再次封装：
 * 1.可选在io线程订阅<br/>
 * 2.将platform接口返回的失败结果转换为PlatformApiError<br/>
 * 3.请求成功后执行{@link PlatformApiFunc0}回调<br/>
 * 需以匿名子类方式创建，以便获取泛型的实际类型
 * @param <T>
 */
public class PlatformObservableWrapper<T extends BaseResponse> {

    private Class<T> tClass;
    private PlatformApiFunc0<T> mFunc0;
    private Observable<T> tObservable;
    private boolean ignoreLogin = false;
    private boolean runOnBackground = false;

    /**
     * Protected, so only subclasses can construct it. getActualClasses runs here and needs the
     * subclass to name T as a concrete type, as in new
     * PlatformObservableWrapper<LogoffResponse>(obs, true){}; otherwise the ParameterizedType cast
     * fails.
     */
    protected PlatformObservableWrapper(Observable<T> observable, boolean runOnBackground) {
        this.tObservable    = observable;
        this.runOnBackground= runOnBackground;
        this.getActualClasses();
    }

    public void getActualClasses() {
        ParameterizedType parameterizedType = (ParameterizedType)getClass().getGenericSuperclass();
        this.tClass = (Class) parameterizedType.getActualTypeArguments()[0];
    }

    public PlatformObservableWrapper<T> ignoreCheckLogin() {
        this.ignoreLogin = true;
        return this;
    }

    /**
     * Returns true when ignoreCheckLogin was called; otherwise returns the shared User login flag.
     */
    public boolean checkLoginCanExecute() {
        if (ignoreLogin) return true;
        return User.getInstance().isLogin();
    }

    /**
     * 设置请求成功后对返回数据的处理
     * @param func0
     * @return
     */
    public PlatformObservableWrapper<T> doOnResponseBackFunc0(PlatformApiFunc0<T> func0) {
        this.mFunc0 = func0;
        return this;
    }

    public Observable<T> get() {

        if (runOnBackground)
        {
            tObservable = tObservable.subscribeOn(Schedulers.io());
        }
        return tObservable.flatMap((Func1<T, Observable<T>>) response -> {
            // PlatformApiError is unchecked, so it can be thrown inside the Func1. A failed
            // response ends the stream with an error, so neither the callback nor onNext ever sees
            // it.
            if (!response.isSuccess()) throw new PlatformApiError(-1);
            if (mFunc0 != null) mFunc0.doWithResponse(response);
            return Observable.just(response);
        });
    }
}
