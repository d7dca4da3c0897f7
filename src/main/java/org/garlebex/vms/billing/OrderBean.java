/*
 * Holds one payment order as seven values set in the constructor and read back through getters. No
 * method changes them afterwards, so each instance stays as built, and no argument is checked for
 * null or empty.
 */
package org.garlebex.vms.billing;

/**
 * One order to pay, as VivoSign reads it: the order's own fields and the role of the payer.
 */
public class OrderBean {
    private String cpOrderNumber;
    private String productName;
    private String productDesc;
    /**
     * Kept as the caller's text and never parsed or checked as a number here.
     */
    private String orderAmount;
    private String notifyUrl;
    private String extInfo;
    /**
     * Stored and returned as the same reference, so later changes to that object show through
     * getRoleInfoBean.
     */
    private RoleInfoBean roleInfoBean;

    public OrderBean(String cpOrderNumber, String productName, String productDesc, String orderAmount, String notifyUrl, String extInfo, RoleInfoBean roleInfoBean) {
        this.cpOrderNumber = cpOrderNumber;
        this.productName = productName;
        this.productDesc = productDesc;
        this.orderAmount = orderAmount;
        this.notifyUrl = notifyUrl;
        this.extInfo = extInfo;
        this.roleInfoBean = roleInfoBean;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public RoleInfoBean getRoleInfoBean() {
        return roleInfoBean;
    }
}
