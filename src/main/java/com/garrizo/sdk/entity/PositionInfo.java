/*
 * Plain field holder with no methods; only code in this package or reflection-based mapping can
 * fill or read its fields.
 */
package com.garrizo.sdk.entity;

/**
 * 职务信息
 */
public class PositionInfo {

    long CorpId;
    int LevelId;
    int LevelIndex;
    String LevelName;
    String LevelFlag;
    long CreateBy;
    String CreateDate;
    long LastUpBy;
    String LastUpDate;
    String Status;

}
