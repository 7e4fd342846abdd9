package com.calnoro.app.model.Cloud;

/**
 * 云盘恢复结果（接口已声明，无调用处）
 */
public class CouldRecoveryBean {
}
