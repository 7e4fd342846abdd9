package com.calnoro.app.model.PersonnelSelector;

/**
 * 选人：通讯组及组员树: the same rows as TreeListDeptBean (currentId, parentId, name, type, children).
 */
public class SelCommuniBean extends TreeListDeptBean {
}
