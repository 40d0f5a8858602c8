package app.provider

/**
 * 字符串获取接口
 */
interface StringProvider {
    /**
     * 获取字符串
     * @return 字符串内容
     */
    fun get(): String
}
