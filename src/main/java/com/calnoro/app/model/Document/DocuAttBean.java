package com.calnoro.app.model.Document;

import com.calnoro.app.model.Process.ProcessAttBean;

/**
 * 公文附件: the same rows as the flow attachments (GetFlowAttachmentFile_APP).
 */
public class DocuAttBean extends ProcessAttBean {
}
