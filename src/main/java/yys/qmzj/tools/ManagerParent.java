package yys.qmzj.tools;

public interface ManagerParent {
	
	void SetAppInfo(String ID, String KEY);
	/**
	 * Manager360 calls this with an mmPaycode and an empty orderID.
	 */
	void Pay(String Info, String orderID);
}
