/*
 * Maps each remote API operation to its versioned relative path; the constructor rejects null, so
 * getCode never returns null.
 */
package obs.fetch;

/**
 * API版本号
 *
 */
public enum ApiEndpoint {
	/**
	 * 获取策略结果 V1 版本
	 */
	EXTENSION_POLICY("v1/extension_policy"),

	/**
	 * 拉取对象任务 V1 版本
	 */
	ASYNCH_FETCH_JOB("v1/async-fetch/jobs");

	private String code;

	ApiEndpoint(String stringCode) {
		if (null == stringCode) {
			throw new IllegalArgumentException("stringCode is null");
		}
		this.code = stringCode;
	}

	public String getCode() {
		return code;
	}
}
