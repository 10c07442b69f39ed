/*
 * Stores the followed accounts as BjhUserDtosBean rows in a local FinalDb database whose file
 * lives in LocalCacheUtil's directory and is named by the MD5 of the username field. Which file is
 * used depends on the constructor: the one-argument form always uses "newbjh.db", and the
 * two-argument form uses the login avatar value plus ".db", or "offline.db". Each method opens the
 * database itself. Each write runs in a transaction that is marked successful and then ended.
 * selectBjhUserUuid returns the channelUUID of every row.
 */
package hk.zalnora.news.bjh;

import android.content.Context;

import hk.zalnora.news.bjh.Entity.BjhUserDtosBean;
import hk.zalnora.news.logic.UserLogic;
import hk.zalnora.news.utils.CommonUtil;
import hk.zalnora.news.utils.LocalCacheUtil;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 *关注用户缓存表
 */
public class UserDaoUtil {

    //缓存的用户名,用于创建用户数据库文件
    private String username;
    private Context context;
    private BjhUserDtosBean bjhUserDtosBean;

    public UserDaoUtil(Context context){
        this.context = context;
        username = "newbjh.db";
    }

    public UserDaoUtil(Context context,BjhUserDtosBean bjhUserDtosBean){
        this.context = context;
        this.bjhUserDtosBean = bjhUserDtosBean;
        //判断是否登录
        if(UserLogic.isLogin(context)){
            // The logged-in user's avatar value is taken as the file key, so each such value gets
            // its own cache.
            username = UserLogic.getLoginUserInfo(context).getAvatar() + ".db";
        }else {
            username = "offline.db";
        }
    }

    /**
     * 添加关注的用户
     * @param bjhUserDtosBean
     */
    public void addbjhUser(BjhUserDtosBean bjhUserDtosBean){
        String dbDir = LocalCacheUtil.getDbDir(context);
        FinalDb db = FinalDb.create(
                context,
                dbDir,
                CommonUtil.md5(username),
                true);
        // Only the channelUUID is copied into a fresh bean; no existing row is checked before
        // saving.
        BjhUserDtosBean dto = new BjhUserDtosBean();
        dto.setChannelUUID(bjhUserDtosBean.getChannelUUID());
        db.beginTransaction();
        db.save(dto);
        db.setTransactionSuccessful();
        db.endTransaction();
    }
    /**
     * 删除关注的用户
     * @param bjhUserDtosBean
     */
    public void deletebjhUser(BjhUserDtosBean bjhUserDtosBean){
        String dbDir = LocalCacheUtil.getDbDir(context);
        FinalDb db = FinalDb.create(
                context,
                dbDir,
                CommonUtil.md5(username),
                true);
        db.beginTransaction();
        String channelUUID = bjhUserDtosBean.getChannelUUID();
        //转义单引号,避免拼接出错误的SQL条件
        String safeUUID = channelUUID == null ? null : channelUUID.replace("'", "''");
        db.deleteByWhere(BjhUserDtosBean.class, "channelUUID = " + "'" + safeUUID + "'");
        db.setTransactionSuccessful();
        db.endTransaction();
    }
    /**
     * 查询所有关注的用户
     * @return 关注用户的channelUUID列表
     */
    public List<String> selectBjhUserUuid(){
        List<String> uuidList;
        String dbDir = LocalCacheUtil.getDbDir(context);
        FinalDb db = FinalDb.create(
                context,
                dbDir,
                CommonUtil.md5(username),
                true);
        // Every row is read; a row without a channelUUID adds null to the list.
        List<BjhUserDtosBean> all = db.findAll(BjhUserDtosBean.class);
        uuidList = new ArrayList<>();
        for(int i = 0; i < all.size(); i++){
            uuidList.add(all.get(i).getChannelUUID());
        }
        return uuidList;
    }

    /**
     * 删除所有的数据
     */
    public void deleteAllDate(){
        String dbDir = LocalCacheUtil.getDbDir(context);
        FinalDb db = FinalDb.create(
                context,
                dbDir,
                CommonUtil.md5(username),
                true);
        db.beginTransaction();
        // Clears only the table in the file chosen by this object's username.
        db.deleteAll(BjhUserDtosBean.class);
        db.setTransactionSuccessful();
        db.endTransaction();
    }
    /**
     * 批量更新用户
     * 先删除后批量添加
     * @param dates
     */
    public void updataAllData(ArrayList<BjhUserDtosBean> dates){
        //批量操作的时候,先删除本地的数据,然后批量插入
        String dbDir = LocalCacheUtil.getDbDir(context);
        FinalDb db = FinalDb.create(
                context,
                dbDir,
                CommonUtil.md5(username),
                true);
        db.beginTransaction();

        // The delete and the inserts share one transaction. An empty list just empties the table.
        // Unlike addbjhUser, the full beans are saved here.
        db.deleteAll(BjhUserDtosBean.class);
        if(dates.size() > 0){
            for(int i = 0;i < dates.size(); i++){
                db.save(dates.get(i));
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }
}
