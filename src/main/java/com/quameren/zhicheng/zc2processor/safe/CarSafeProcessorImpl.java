/*
 * Fetches the car's location through CarSafeProvider, keeps the latest one in carLocation, and
 * reports progress and results to CarSafeListener. A refresh sends requestStart, cancels any
 * pending request and issues a new one. Its callback always sends requestFinish before success or
 * failed. firstRequestCarLocation refreshes once, until cleanCarLocation resets the flag.
 */
package com.quameren.zhicheng.zc2processor.safe;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc2processor.abs.AbsProcessor;
import com.quameren.zhicheng.zc3provider.CarSafeProvider;
import com.quameren.zhicheng.zc41protocol.request.CarLocationRequest;
import com.quameren.zhicheng.zc41protocol.response.CarLocationResponse;
import com.quameren.zhicheng.zc51model.CLocation;

/**
 * @ 车辆安全实现类
 *
 */
public class CarSafeProcessorImpl extends AbsProcessor implements CarSafeProcessor {

    /**
     * True at construction and after cleanCarLocation. firstRequestCarLocation sets it false.
     */
    private boolean isFirstRequest = true;
    private Context mContext;
    private CarSafeListener carSafeListener;
    private CarSafeProvider carSafeProvider;
    /**
     * Null until a successful response carries a location. It is nulled again by cleanCarLocation.
     */
    private CLocation carLocation;//车辆位置!

    public CarSafeProcessorImpl(Context context, CarSafeListener listener) {
        super(context);
        this.mContext = context;
        this.carSafeListener = listener;
    }

    public CarSafeProcessorImpl setCarSafeProvider(CarSafeProvider provider) {
        this.carSafeProvider = provider;
        return this;
    }

    @Override
    public CLocation getCarLocation() {
        return carLocation;
    }

    @Override
    public void cleanCarLocation() {
        carLocation = null;
        // Resetting the flag makes the next firstRequestCarLocation fetch again.
        isFirstRequest = true;
    }

    @Override
    public void refreshCarLocation() {
        carSafeListener.requestStart();
        // Any outstanding location request is cancelled before a new one is issued.
        carSafeProvider.cancelCarLocationRequest();
        carSafeProvider.requestCarLocation(new HttpCallback<CarLocationRequest, CarLocationResponse>() {
            @Override
            public void onResponse(CarLocationResponse iResponse) {
                // requestFinish is sent first on both the response and failure paths.
                carSafeListener.requestFinish();
                if (iResponse.isSuccessful()) {
                    // A successful response without a location is reported through failed, with a
                    // string-resource message.
                    if (iResponse.location == null) {
                        carSafeListener.failed(mContext.getString(R.string.car_safe_no_find_location));
                    } else {
                        CLocation tempLocation = iResponse.location;
                        // The stored location is replaced, and moveLocation sent, only when none
                        // is stored yet or isSameLocation returns false for the new one.
                        if (carLocation == null || !carLocation.isSameLocation(tempLocation)) {
                            carLocation = tempLocation;
                            carSafeListener.moveLocation(carLocation);
                        }
                        // success is sent for every located response, even when moveLocation was
                        // skipped because the position was unchanged.
                        carSafeListener.success();
                    }
                } else {
                    // For a server-side failure, the response's errorMsg is passed through as is.
                    carSafeListener.failed(iResponse.errorMsg);
                }
            }

            @Override
            public void onFailure(CarLocationRequest iRequest, String error) {
                carSafeListener.requestFinish();
                carSafeListener.failed(error);
            }
        });
    }

    @Override
    public void firstRequestCarLocation() {
        if (isFirstRequest) {
            refreshCarLocation();
            // The flag drops after the request is issued, whatever its outcome. A failed first
            // attempt is not retried by this method.
            isFirstRequest = false;
        }
    }

}
