package com.calnoro.app.model.Meeting;

import com.calnoro.app.model.Process.ProcessAttBean;

/**
 * 会议流程附件: the same rows as the flow attachments (GetFlowAttachmentFile_APP).
 */
public class MeetingDetailAttBean extends ProcessAttBean {
}
