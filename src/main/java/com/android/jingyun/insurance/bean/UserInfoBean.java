/*
 * Bundles a UserBean with salesman and car dealer detail objects; any of the three references may
 * be null, since nothing here sets or checks them.
 */
package com.android.jingyun.insurance.bean;

public class UserInfoBean {
    private UserBean user;
    private SalesmanBean salesmanInfo;
    private CarDealerBean carDealerInfo;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public SalesmanBean getSalesmanInfo() {
        return salesmanInfo;
    }

    public void setSalesmanInfo(SalesmanBean salesmanInfo) {
        this.salesmanInfo = salesmanInfo;
    }

    public CarDealerBean getCarDealerInfo() {
        return carDealerInfo;
    }

    public void setCarDealerInfo(CarDealerBean carDealerInfo) {
        this.carDealerInfo = carDealerInfo;
    }
}
