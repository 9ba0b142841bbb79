package unnamed

import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.IdiomRelayRecordData

/**
 * Gson 反序列化 IdiomRelayRecordData 列表所用的类型
 */
class IdiomRelayRecordListToken : TypeToken<List<IdiomRelayRecordData>>()
