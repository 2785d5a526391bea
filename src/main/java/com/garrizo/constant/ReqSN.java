/*
 * Holds distinct integer command numbers for the login, logout, traveller, approval route, save,
 * apply query and overdue order list requests, one per operation.
 */
package com.garrizo.constant;

/**
 * 请求流水号设置
 */
public class ReqSN {
    public final static int CMD_LOGIN = 0x111111;//登录
    public final static int CMD_LOGOUT = 0x111112;//登出

    public final static int CMD_GET_EMP_LIST = 0x111113;//查询差旅人

    public final static int CMD_GET_APP_ROUTES = 0x111114;//查询申请单审批流程
    public final static int CMD_SAVE_APP = 0x111115;//保存申请单

    public final static int CMD_GET_APP = 0x111116;//查询申请单
    public final static int CMD_GET_OVER_ORDER_LSIT = 0x111117;//查询逾期报销单列表
}
