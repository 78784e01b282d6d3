package com.obritia.interfaces;

import com.obritia.models.ActiveServiceModel;
import com.obritia.models.BBPS2ServiceOperatorDataModel;
import com.obritia.models.BBPSServiceListDataModel;
import com.obritia.models.BannerDataModel;
import com.obritia.models.NewsDataModel;
import com.obritia.models.OtherServiceDataModel;
import com.obritia.models.ProfileDataModel;

/**
 * Home screen callbacks: profile, banners, news, active services, partner services of a category,
 * and the BBPS categories with the operator check made before a category opens.
 */
public interface IHomeFragmentView extends IView {
    void onViewProfileSuccess(ProfileDataModel body);

    void onBannerSuccess(BannerDataModel body);

    void onNewsSuccess(NewsDataModel body);

    void onActiveServiceSuccess(ActiveServiceModel body);

    void onOtherServiceSuccess(OtherServiceDataModel body);

    void onBBPSServiceListSuccess(BBPSServiceListDataModel body);

    void onBBPS2ServiceOperatorSuccess(BBPS2ServiceOperatorDataModel body);
}
