package com.calnoro.app.model.PersonnelSelector;

/**
 * 岗位树（选人时含人员）: the same rows as TreeListDeptBean (currentId, parentId, name, type, children).
 */
public class TreeListPostBean extends TreeListDeptBean {
}
