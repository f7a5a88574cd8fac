package com.torlemex.zt.face;

/**
 * 将字符串结果解析为对象
 *
 * @param <T> 解析结果类型
 */
public interface FaceParser<T> {
    /**
     * Implementations report a failed parse by throwing FaceException.
     */
    T parse(String result) throws FaceException;
}
