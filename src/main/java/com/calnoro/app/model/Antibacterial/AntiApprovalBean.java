package com.calnoro.app.model.Antibacterial;

/**
 * 审核停麻结果（接口已声明，无调用处）
 */
public class AntiApprovalBean {
}
