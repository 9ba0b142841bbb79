/*
 * Joins the base function and in-app purchase contracts and adds a shared key constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/**
 * 内购相关业务接口
 */
public interface InnerBuyService extends BaseFunction, FunctionInnerBuy {
	String DEFAULT_KEY = StringCipher.decryptString("");
}
