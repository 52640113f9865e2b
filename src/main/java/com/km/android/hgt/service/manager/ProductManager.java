/*
 * Syncs product data between the server and the local ActiveAndroid tables. Each public method
 * calls BizProtocol, throws on an error code, stores the payload and returns it. Product types are
 * merged field by field into existing rows, so unread counts build up across fetches. Products and
 * attention lists are written one page at a time through ModelDao, passing (page - 1) * size. The
 * incremental type fetch first builds a JSON list of each stored type's newest product addtime, so
 * its request depends on the product pages saved earlier.
 */
package com.km.android.hgt.service.manager;

import com.activeandroid.query.Select;
import com.km.android.hgt.base.BaseModelDao;
import com.km.android.hgt.data.AttenItem;
import com.km.android.hgt.data.AttenItemList;
import com.km.android.hgt.data.BaseEntry;
import com.km.android.hgt.data.Product;
import com.km.android.hgt.data.ProductList;
import com.km.android.hgt.data.ProductType;
import com.km.android.hgt.data.UserAtten;
import com.km.android.hgt.data.UserAttenList;
import com.km.android.hgt.service.api.BizException;
import com.nd.hy.android.commons.util.Ln;
import com.nd.hy.android.hermes.frame.loader.ModelDao;

import java.util.List;

public class ProductManager extends HgtManager {

    /**
     * Returns the highest stored gid, or 0 when the product table is empty.
     */
    public static int getMaxGoodsId (){
        Product product = new Select().from(Product.class).orderBy("gid desc").limit(1).executeSingle();
        return product == null? 0 : product.getGid();
    }

    /**
     * Returns the addtime of the newest stored product of one type, or an empty string when that
     * type has no products yet.
     */
    private static String getMaxGoodAddtime(int tid){
        Product product = new Select().from(Product.class).where("tid=?",tid).orderBy("addtime desc").limit(1).executeSingle();
        return product == null? "" : product.getAddtime();
    }

    private static void setProductType(List<ProductType> productTypes){
        List<ProductType> goodsTypes = new Select().from(ProductType.class).execute();
        if(goodsTypes == null){
            BaseModelDao<ProductType> modelDao = new BaseModelDao<>(ProductType.class);
            modelDao.updateList(productTypes);
        }else{
            for (ProductType goodsType : goodsTypes) {

                for (ProductType inType : productTypes) {
                    if (goodsType.getTid() == inType.getTid()) {
                        // A stored row changes only when its addtime differs; with the same
                        // addtime it stays untouched even if other fields differ. Unread adds up,
                        // so stored 3 plus incoming 2 gives 5, and count is only ever raised,
                        // never lowered.
                        if (!goodsType.getAddtime().equals(inType.getAddtime())) {
                            //名称
                            goodsType.setName(inType.getName());
                            //总数
                            if(inType.getCount() > goodsType.getCount()){
                                goodsType.setCount(inType.getCount());
                            }
                            //新增数量
                            goodsType.setUnread(goodsType.getUnread() + inType.getUnread());
                            //图标
                            goodsType.setImage(inType.getImage());
                            //产品的最新时间
                            goodsType.setAddtime(inType.getAddtime());
                            //产品是否可以预约
                            goodsType.setAttentable(inType.getAttentable());
                            goodsType.save();
                            // Stops scanning incoming types once this stored type has been updated
                            // and saved; a matching tid with an unchanged addtime keeps the scan
                            // going.
                            break;
                        }
                    }
                }
            }
            // Types not stored yet, or all of them into an empty table, are saved as they come.
            for (ProductType inType : productTypes) {
                // Runs one query per incoming type. Rows the merge loop already holds are found,
                // so only tids not yet stored are inserted.
                if (new Select().from(ProductType.class).where("tid=?", inType.getTid()).executeSingle() == null) {
                    inType.save();
                }
            }
        }
    }

    /**
     * Clears the unread counter of one type, and a tid with no stored row is ignored.
     */
    public static void setProductTypeReaded(int tid) {
        ProductType productType = new Select().from(ProductType.class).where("tid=?",tid).limit(1).executeSingle();
        if(productType != null) {
            productType.setUnread(0);
            productType.save();
        }
    }

    /**
     * 获取产品类别的最新时间,用于getProductTypes方法
     */
    private static String getAllMaxAddtime(){
        // Stays empty when no types are stored, so TIDTIMES is then sent as an empty string.
        String requestStr = "";
        List<ProductType> productTypes = new Select().from(ProductType.class).execute();
        if(productTypes != null && productTypes.size() != 0) {
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            for (ProductType goodsType : productTypes) {
                // A length above 1 means an entry already follows the opening bracket, so commas
                // appear only between entries.
                if(sb.length() > 1){
                    sb.append(",");
                }
                // Runs one product query per stored type.
                String timeStr = getMaxGoodAddtime(goodsType.getTid());
                // Example: for types 3 and 5, where only type 3 has products with addtime T, the
                // result is [{"TID":3,"MAXTIME":"T"},{"TID":5,"MAXTIME":""}].
                sb.append("{\"TID\":" + goodsType.getTid() + ",\"MAXTIME\":\"" + timeStr + "\"}");
            }
            sb.append("]");
            requestStr = sb.toString();
        }
        return requestStr;
    }

    /*******************************对外接口*********************************************************************************************************************************/


    /**
     * 获取所有的商品类型(增量更新)
     */
    public static Integer getProductTypes() throws BizException{
        String addtimes = getAllMaxAddtime();
        Ln.e(addtimes);
        BaseEntry<List<ProductType>> result = getBizApi().getProductTypes(addtimes);
        result.throwExceptionIfError();
        setProductType(result.getData());
        // Returns how many types the server sent, not how many rows changed.
        return result.getData().size();
    }

    /**
     * 获取所有的商品类型(全量更新)
     */
    public static Integer getProductTypeList()throws BizException {
        BaseEntry<List<ProductType>> result = getBizApi().getProductTypeList();
        result.throwExceptionIfError();
        BaseModelDao<ProductType> modelDao = new BaseModelDao<>(ProductType.class);
        // The full update hands the whole list to BaseModelDao.updateList and skips the field
        // merge of setProductType, so unread counts are not added together here.
        modelDao.updateList(result.getData());
        return result.getData().size();
    }

    /**
     * 获取商品列表(分页)
     */
    public static ProductList getProductList(long uid, int tid, int page, int size) throws BizException{
        BaseEntry<ProductList> result = getBizApi().getProductList(uid,tid,page,size);
        result.throwExceptionIfError();
        ProductList productList = result.getData();
        // Keeps the rows of the earlier pages, so the stored list grows page by page.
        ModelDao<Product> modelDao = new ModelDao<>(Product.class, "tid=?", new String[]{String.valueOf(tid)});
        // Pages start at 1: page 1 passes 0, and page 3 with size 20 passes 40. Rows are selected
        // by the same tid that was sent to the server.
        modelDao.updateList(productList.getProducts(), (page - 1) * size);
        return productList;
    }


    /**
     * 添加预约
     */
    public static String addStockAtten(long uid, long pid)throws BizException{
        // Add and delete return the raw BODY string and store nothing locally.
        BaseEntry<String> result = getBizApi().addStockAtten(uid, pid);
        result.throwExceptionIfError();
        return result.getData();
    }

    /**
     * 取消预约
     */
    public static String delStockAtten(long uid, long aid)throws BizException{
        BaseEntry<String> result = getBizApi().delStockAtten(uid,aid);
        result.throwExceptionIfError();
        return result.getData();
    }

    /**
     * 用户预约列表(已经预约)
     */
    public static UserAttenList getUserAttenList(long uid, int page, int size)throws BizException{
        BaseEntry<UserAttenList> result = getBizApi().getUserAtten(uid, page, size);
        result.throwExceptionIfError();
        UserAttenList userAttenList = result.getData();
        // Rows are selected by uid, the same value that was sent to the server.
        ModelDao<UserAtten> modelDao = new ModelDao<>(UserAtten.class, "uid=?", new String[]{String.valueOf(uid)});
        modelDao.updateList(userAttenList.getUserAttens(), (page - 1) * size);
        return userAttenList;
    }

    /**
     * 用户预约项
     */
    public static AttenItemList getAttenItemList(long uid, long aid, int page, int size)throws BizException{
        BaseEntry<AttenItemList> result = getBizApi().getAttenList(uid,aid,page,size);
        result.throwExceptionIfError();
        AttenItemList attenItemList = result.getData();
        // Rows are selected by both uid and aid, since each attention has its own platform list.
        ModelDao<AttenItem> modelDao = new ModelDao<AttenItem>(AttenItem.class, "uid=? and aid=?", new String[]{String.valueOf(uid), String.valueOf(aid)});
        modelDao.updateList(attenItemList.getAttenItems(), (page - 1) * size);
        return attenItemList;
    }
}
