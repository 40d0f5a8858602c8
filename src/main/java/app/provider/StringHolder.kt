package app.provider

/**
 * 字符串持有者接口
 */
interface StringHolder {
    /**
     * 获取字符串
     * @return 字符串内容
     */
    fun get(): String
}
