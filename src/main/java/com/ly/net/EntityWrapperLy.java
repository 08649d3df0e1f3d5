/*
 * Base type for the server responses that RequestPost parses. Non-transient fields are filled by
 * Gson from the JSON body. Transient fields hold extra state that the request code attaches
 * afterwards.
 */
package com.ly.net;

/**
 * 服务器返回数据的公共外壳: status 为 10000 时表示成功, desc / msg 为服务器的提示.
 * error、myError、cache 和各 tag 由请求端填写, 不来自服务器.
 */
public class EntityWrapperLy {

    /**
     * RequestPost compares this against 10000 to choose between the success and failure callbacks.
     */
    private int status;
    private int code;
    private String desc;
    private String msg;

    /**
     * 网络或解析失败时为 true, 此时 myError 说明原因
     */
    private transient boolean error;
    /**
     * This field is transient, as is every field below it. Gson therefore never sets them from
     * JSON and never writes them out. This one is set together with error when a request fails.
     */
    private transient MyError myError;
    /**
     * 来自本地缓存时为 true
     */
    private transient boolean cache;
    private transient String className;
    private transient String tagString;
    /**
     * The array itself is stored and returned, not a copy.
     */
    private transient Object[] tagObjects;

    public int getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public MyError getMyError() {
        return myError;
    }

    public void setMyError(MyError myError) {
        this.myError = myError;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public Object[] getTagObjects() {
        return tagObjects;
    }

    public void setTagObjects(Object[] tagObjects) {
        this.tagObjects = tagObjects;
    }

    /**
     * 请求失败的原因
     */
    public static class MyError {
        private String errorInfo;

        public MyError(String errorInfo) {
            this.errorInfo = errorInfo;
        }

        public String getErrorInfo() {
            return errorInfo;
        }
    }
}
