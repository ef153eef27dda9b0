package com.elvonia.common;

/**
 * ApplicationManager passes the class name, a message and the exception text.
 */
public interface ILogReportor {
    /**
     * 上传错误
     * @param info 错误信息描述
     */
    void report(String info);
}
