// Stand-in for Baidu face liveness's FaceLivenessType.
package com.baidu.idl.facelive.api.entity;

public enum FaceLivenessType { COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS }
