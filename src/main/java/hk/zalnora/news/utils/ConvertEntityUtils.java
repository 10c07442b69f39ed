/*
 * Converts the server's temporary DTOs (column trees, story collections, style cards, detail
 * payloads and search results) into the entities the app displays. Collection entry points pass
 * story lists to getListData, which maps each item through getNewsData. getNewsData calls
 * getContentType, the thumbnail builders, getMapProperties and getStoryResource to derive a
 * numeric content type, a thumbnail list and a loose property map. Style-card stories are also
 * expanded by setTransverseSpecialMap into side maps keyed by the card's story id, or that id plus
 * "storyList", which travel next to the main list. The static domain_white_list is the one piece
 * of mutable state here, and getContentType reads it for HREF stories.
 */
package hk.zalnora.news.utils;

import android.net.Uri;
import android.text.TextUtils;

import hk.zalnora.news.commons.Constant;
import hk.zalnora.news.dto.NewsDtoCollection;
import hk.zalnora.news.dto.NewsDtoDetail;
import hk.zalnora.news.dto.NewsDtoDetailContent;
import hk.zalnora.news.dto.NewsTempDtoCollection;
import hk.zalnora.news.dto.NewsTempDtoDetail;
import hk.zalnora.news.dto.NewsTempDtoDetailContent;
import hk.zalnora.news.dto.SearchTempDto;
import hk.zalnora.news.dxx.model.ExpertModel;
import hk.zalnora.news.dxx.model.StudyAritcleItemModel;
import hk.zalnora.news.dxx.model.StudyItemModel;
import hk.zalnora.news.entity.ColumnEntity2;
import hk.zalnora.news.entity.ColumnTempEntity;
import hk.zalnora.news.entity.KeywordEntity;
import hk.zalnora.news.entity.NewsDetailEntity;
import hk.zalnora.news.entity.NewsDetailTempEntity;
import hk.zalnora.news.entity.NewsEntity;
import hk.zalnora.news.entity.NewsTempEntity;
import hk.zalnora.news.entity.NrcMStoryResource;
import hk.zalnora.news.entity.ThumbnailEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 由临时的实体类转化成出去的实体类
 */
public class ConvertEntityUtils {
    /**
     * Newline-separated list of substrings, read by getContentType. An HREF story whose linkUrl
     * contains one of these entries is typed by its contentType code. While the field is null or
     * empty, every HREF story outside the "2", "13", "8" and "21" codes gets type 4.
     */
    public static String domain_white_list;
    /**
     * Recursively converts a column tree. Every level goes through the same mapping, and each
     * column's children are converted by calling this method again. A null or empty input yields a
     * new empty list rather than null, so a leaf column ends up with an empty children list, and
     * that is also what stops the recursion.
     */
    public static List<ColumnEntity2> getColumnEntityList(List<ColumnTempEntity> list){
        List<ColumnEntity2> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(ColumnTempEntity dto : list){
                ColumnEntity2 entity = new ColumnEntity2();
                // Every column gets this same literal channel id, whatever the DTO carries.
                entity.setChannelId("6a06cd19e4b05731cf1d1b70");
                entity.setUuid(dto.getUuid());
                // A non-empty alias wins over the name; for example, alias "" and name "Sports"
                // gives "Sports".
                entity.setName(TextUtils.isEmpty(dto.getAlias()) ? dto.getName() : dto.getAlias());
                entity.setComment(dto.getComment());
                // Only a position of exactly 1 marks the column as fixed; 0, 2 or any other value
                // gives 0.
                if(dto.getPosition() == 1){
                    entity.setFixed(1);
                }else{
                    entity.setFixed(0);
                }
                entity.setColumnThumbnail1(dto.getIconUrl());
                // The share flag is the inverse of unshared: unshared true gives share 0, false
                // gives 1.
                entity.setShare(dto.isUnshared() ? 0 : 1);
                entity.setEdition(dto.getEdition());
                entity.setLinkUrl(dto.getLinkUrl());
                entity.setContainerType(dto.getContainerType());
                // Children come from the same conversion, so a null children list on the DTO
                // becomes an empty list here.
                entity.setChildren(getColumnEntityList(dto.getChildren()));
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Builds one column's collection. The main list comes from the top-level storyList, named
     * lists come from blocks selected by orderTag, and the side maps come from style cards in the
     * top-level stories. A null input returns an empty collection with none of these set.
     */
    public static NewsDtoCollection getCollectionData(NewsTempDtoCollection data){
        NewsDtoCollection news = new NewsDtoCollection();
        if(data!=null){
            // Filled by setTransverseSpecialMap and then attached to the collection, so both maps
            // exist even when no style card is found.
            HashMap<String, List<NewsEntity>> transverseSpecialMap= new HashMap<>();
            HashMap<String, List<KeywordEntity>> keywordMap = new HashMap<>();
            news.setList(getListData(data.getStoryList()));
            if(data.getBlocks()!=null && data.getBlocks().size()>0){
                for(NewsTempDtoCollection.BlocksDTO block:data.getBlocks()){
                    // Each recognised orderTag replaces the matching list. If two blocks share a
                    // tag, the later block's stories are the ones kept.
                    if(block.getOrderTag()==2){
                        news.setRecommends(getListData(block.getStoryList()));
                    }else if(block.getOrderTag()==3){
                        news.setImportantNews(getListData(block.getStoryList()));
                    }else if(block.getOrderTag()==4){
                        news.setTopicListNews(getListData(block.getStoryList()));
                    }else if(block.getOrderTag()==10){
                        news.setBigHeads(getListData(block.getStoryList()));
                    }else if(block.getOrderTag()==90){
                        news.setAd1s(getListData(block.getStoryList()));
                    }else if(block.getOrderTag()==91){
                        news.setAd2s(getListData(block.getStoryList()));
                    }
                }
                // Second pass: when no tag-2 block gave recommendations, the first block with
                // orderTag 1 is used instead. A tag-2 block with an empty story list also triggers
                // this, because getListData returns an empty list. For example, blocks tagged [1,
                // 3] fill recommends from the tag-1 block and importantNews from the tag-3 block.
                if(news.getRecommends()==null || news.getRecommends().size()==0){
                    for(NewsTempDtoCollection.BlocksDTO block:data.getBlocks()){
                        if(block.getOrderTag()==1){
                            news.setRecommends(getListData(block.getStoryList()));
                            break;
                        }
                    }
                }
            }
            // Only the top-level story list is scanned for style cards; stories inside blocks feed
            // no side map. A null story list leaves both maps empty.
            setTransverseSpecialMap(transverseSpecialMap, keywordMap, data.getStoryList());
            news.setTransverseSpecialData(transverseSpecialMap);
            news.setKeywordData(keywordMap);
            // Column name and uuid are copied whether or not blocks were present.
            news.setColumnName(data.getName());
            news.setColumnId(data.getUuid());
        }
        return news;
    }

    //头条新闻栏目的数据转换
    public static List<NewsDtoCollection> getToutiaoCollectionData(List<NewsTempDtoCollection> list){
        // Builds one collection per input column for the method above. Only the first block's
        // stories become that collection's list; later blocks are ignored and no side maps are
        // built. A column without blocks still yields an entry, carrying only its name and id, so
        // the result size always equals the input size.
        List<NewsDtoCollection> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempDtoCollection dto : list){
                NewsDtoCollection data = new NewsDtoCollection();
                if(dto.getBlocks()!=null && dto.getBlocks().size()>0){
                    data.setList(getListData(dto.getBlocks().get(0).getStoryList()));
                }
                data.setColumnName(dto.getName());
                data.setColumnId(dto.getUuid());
                result.add(data);
            }
        }
        return result;
    }

    /**
     * Merges the stories of orderTag 1 and 2 blocks into a single list, and runs
     * setTransverseSpecialMap on each merged block. Blocks with other tags are skipped. Column
     * name and id are not set here, unlike getCollectionData.
     */
    public static NewsDtoCollection getCategoryCollectionData(NewsTempDtoCollection data){
        NewsDtoCollection news = new NewsDtoCollection();
        if(data!=null){
            HashMap<String, List<NewsEntity>> transverseSpecialMap= new HashMap<>();
            HashMap<String, List<KeywordEntity>> keywordMap = new HashMap<>();
            if(data.getBlocks()!=null && data.getBlocks().size()>0){
                for(NewsTempDtoCollection.BlocksDTO block:data.getBlocks()){
                    if(block.getOrderTag()==1){
                        // Tag-1 stories are inserted at index 0, ahead of everything gathered so
                        // far. Blocks [2:(a,b), 1:(c)] give c,a,b, and two tag-1 blocks (x) then
                        // (y) give y,x.
                        if(news.getList()!=null){
                            news.getList().addAll(0, getListData(block.getStoryList()));
                        }else{
                            news.setList(getListData(block.getStoryList()));
                        }
                        setTransverseSpecialMap(transverseSpecialMap, keywordMap, block.getStoryList());
                    }else if(block.getOrderTag()==2){
                        // Tag-2 stories are appended after whatever is already in the list, so
                        // tag-2 blocks keep their relative order.
                        if(news.getList()!=null){
                            news.getList().addAll(getListData(block.getStoryList()));
                        }else{
                            news.setList(getListData(block.getStoryList()));
                        }
                        setTransverseSpecialMap(transverseSpecialMap, keywordMap, block.getStoryList());
                    }
                }
            }
            news.setTransverseSpecialData(transverseSpecialMap);
            news.setKeywordData(keywordMap);
        }
        return news;
    }

    /**
     * Expands style-card stories into side lists keyed by the card's story id. The branch is
     * chosen first by itemType ("item", "special", "story", anything else) and then by
     * displayType. For 04MT and 04CT, a second list is stored under the id plus "storyList".
     * Non-STYLECARD stories and cards without a styleCard are skipped. A repeated id overwrites
     * the earlier entry, and an "item" card whose displayType matches no branch adds nothing.
     */
    public static void setTransverseSpecialMap(HashMap<String, List<NewsEntity>> transverseSpecialMap, HashMap<String, List<KeywordEntity>> keywordMap, List<NewsTempEntity> data){
        if(data == null){
            return;
        }
        for(NewsTempEntity dto : data){
            // The displayType checks below are exact string matches, so an unknown code falls
            // through without any entry.
            if("STYLECARD".equals(dto.getStoryType()) && dto.getStyleCard()!=null){
                if("item".equals(dto.getStyleCard().getItemType())){
                    // Service items are typed by dataType and ext in getServiceListData; this
                    // branch does not call setStyleCardInfo.
                    if("01HY".equals(dto.getStyleCard().getDisplayType())){
                        //图文混合服务栏目的横版的下的所有子项的数据
                        transverseSpecialMap.put(dto.getId(), getServiceListData(dto.getStyleCard().getItems()));
                    }else if("04TL".equals(dto.getStyleCard().getDisplayType())){
                        //专题推荐
                        transverseSpecialMap.put(dto.getId(), getTopicRecommendData(dto.getStyleCard().getItems()));
                    }else if("04ML".equals(dto.getStyleCard().getDisplayType())){
                        //媒体号推荐：编辑推荐里的媒体号推荐
                        transverseSpecialMap.put(dto.getId(), getBjhDataList(dto.getStyleCard().getItems()));
                    }else if("05PB".equals(dto.getStyleCard().getDisplayType())){
                        //图文混合服务栏目的热搜下的所有子项的数据
                        keywordMap.put(dto.getId(), getKeywordData(dto.getStyleCard().getItems()));
                    }else if("04MT".equals(dto.getStyleCard().getDisplayType())) {
                        //媒体号推荐
                        transverseSpecialMap.put(dto.getId(), getBjhDataList(dto.getStyleCard().getItems()));
                        // The suffixed key holds the stories of the first "special" item, built by
                        // getSpecialStoryList. It sits next to the media entries stored under the
                        // plain id.
                        transverseSpecialMap.put(dto.getId()+"storyList", getSpecialStoryList(dto.getStyleCard().getItems()));
                    }else if("04CT".equals(dto.getStyleCard().getDisplayType())){
                        //一级专题推荐
                        transverseSpecialMap.put(dto.getId(), getCategoryDataList(dto.getStyleCard().getItems()));
                        transverseSpecialMap.put(dto.getId()+"storyList", getSpecialStoryList(dto.getStyleCard().getItems()));
                    }
                }else if("special".equals(dto.getStyleCard().getItemType())){
                    // The "special" branches below, and the "story" and fallback branches, also
                    // stamp card info onto the stored entries through setStyleCardInfo.
                    if("01JS".equals(dto.getStyleCard().getDisplayType())){
                        //专题栏的多个专题
                        transverseSpecialMap.put(dto.getId(), getMultiSpecialListData(dto.getStyleCard().getItems()));
                        // The list just stored is read back from the map, so the entries are
                        // stamped in place.
                        setStyleCardInfo(dto, transverseSpecialMap.get(dto.getId()));
                    }else if("04MT".equals(dto.getStyleCard().getDisplayType())){
                        //媒体号专栏
                        transverseSpecialMap.put(dto.getId(), getBjhDataList(dto.getStyleCard().getItems()));
                        transverseSpecialMap.put(dto.getId()+"storyList", getSpecialStoryList(dto.getStyleCard().getItems()));
                        // For 04MT and 04CT specials, only the suffixed story list is stamped; the
                        // media or category entries under the plain id keep their own property
                        // maps unchanged.
                        setStyleCardInfo(dto, transverseSpecialMap.get(dto.getId()+"storyList"));
                    }else if("04CT".equals(dto.getStyleCard().getDisplayType())){
                        //一级专题栏目
                        transverseSpecialMap.put(dto.getId(), getCategoryDataList(dto.getStyleCard().getItems()));
                        transverseSpecialMap.put(dto.getId()+"storyList", getSpecialStoryList(dto.getStyleCard().getItems()));
                        setStyleCardInfo(dto, transverseSpecialMap.get(dto.getId()+"storyList"));
                    }else{
                        // Any other special displayType uses the stories of the first item only.
                        // With no items, nothing is put for this card.
                        if(dto.getStyleCard().getItems()!=null && dto.getStyleCard().getItems().size()>0){
                            transverseSpecialMap.put(dto.getId(), getListData(dto.getStyleCard().getItems().get(0).getStoryList()));
                            setStyleCardInfo(dto, transverseSpecialMap.get(dto.getId()));
                        }
                    }
                }else if("story".equals(dto.getStyleCard().getItemType())){
                    // For "story" cards the items are themselves stories, so they are converted
                    // directly with getListData.
                    transverseSpecialMap.put(dto.getId(), getListData(dto.getStyleCard().getItems()));
                    setStyleCardInfo(dto, transverseSpecialMap.get(dto.getId()));
                }else{
                    // Any other itemType, including null, gets the same treatment as "story".
                    transverseSpecialMap.put(dto.getId(), getListData(dto.getStyleCard().getItems()));
                    setStyleCardInfo(dto, transverseSpecialMap.get(dto.getId()));
                }
            }
        }
    }

    /**
     * Adds four styleCard* keys to each entity's existing property map, so each item can be traced
     * back to its card. The callers pass lists built by getListData or getMultiSpecialListData,
     * and both give every entity a property map before this runs.
     */
    private static void setStyleCardInfo(NewsTempEntity dto, List<NewsEntity> data){
        for(NewsEntity entity : data){
            // An empty card channelId falls back to the same literal channel id used throughout
            // this class.
            if(TextUtils.isEmpty(dto.getChannelId())){
                entity.getMapProperties().put("styleCardChannelId","6a06cd19e4b05731cf1d1b70");
            }else{
                entity.getMapProperties().put("styleCardChannelId", dto.getChannelId());
            }
            entity.getMapProperties().put("styleCardColumnId", dto.getColumnId());
            entity.getMapProperties().put("styleCardItemId", dto.getId());
            entity.getMapProperties().put("styleCardOriginalId", dto.getOriginalId());
        }
    }

    /**
     * Converts each story through getNewsData, preserving order. A null or empty input yields a
     * new empty list, never null. The items themselves must be non-null, because getNewsData
     * dereferences them.
     */
    public static List<NewsEntity> getListData(List<NewsTempEntity> list){
        List<NewsEntity> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempEntity dto : list){
                NewsEntity entity = getNewsData(dto);
                // Every entity gets the id of the input's last story, not its own; for ids [a, b,
                // c], all three get lastStoryId c.
                entity.setLastStoryId(list.get(list.size()-1).getId());
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Maps special entries to entities. The uuid serves as both story id and special id, the title
     * comes from the name, and a single type-2 thumbnail comes from coverImageUrl. Content type is
     * fixed at 1 and no property map is assigned.
     */
    public static List<NewsEntity> getSpecialListData(List<NewsTempEntity> list){
        List<NewsEntity> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempEntity dto : list){
                NewsEntity entity = new NewsEntity();
                entity.setStoryId(dto.getUuid());
                if(TextUtils.isEmpty(dto.getChannelId())){
                    entity.setChannelId("6a06cd19e4b05731cf1d1b70");
                }else{
                    entity.setChannelId(dto.getChannelId());
                }
                entity.setTitle(dto.getName());
                entity.setThumbnails(getThumbnailsData(2, dto.getCoverImageUrl()));
                entity.setStoryUrl(dto.getUrl());
                entity.setShareUrl(dto.getUrl());
                entity.setContentType(1);
                entity.setSpecialId(dto.getUuid());
                result.add(entity);
            }
        }
        return result;
    }

    //专题栏目的多个专题数据
    public static List<NewsEntity> getMultiSpecialListData(List<NewsTempEntity> list){
        // Like getSpecialListData, but the single thumbnail is type 4, built from iconUrl. Each
        // entity also gets a fresh property map holding "manuscriptList": one {"title": ...} map
        // per story in the special's storyList, in order.
        List<NewsEntity> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempEntity dto : list){
                NewsEntity entity = new NewsEntity();
                entity.setStoryId(dto.getUuid());
                if(TextUtils.isEmpty(dto.getChannelId())){
                    entity.setChannelId("6a06cd19e4b05731cf1d1b70");
                }else{
                    entity.setChannelId(dto.getChannelId());
                }
                entity.setTitle(dto.getName());
                entity.setThumbnails(getThumbnailsData(4, dto.getIconUrl()));
                entity.setStoryUrl(dto.getUrl());
                entity.setShareUrl(dto.getUrl());
                entity.setContentType(1);
                entity.setSpecialId(dto.getUuid());
                List<Map<String,Object>> manuscriptList = new ArrayList<>();
                // The null check sits in the loop condition, so a null storyList gives an empty
                // manuscriptList rather than an exception.
                for(int i = 0;dto.getStoryList()!=null&&i<dto.getStoryList().size();i++){
                    Map<String,Object> manuscript = new HashMap<>();
                    manuscript.put("title",dto.getStoryList().get(i).getTitle());
                    manuscriptList.add(manuscript);
                }
                Map<String, Object> properties = new HashMap<>();
                properties.put("manuscriptList",manuscriptList);
                // This replaces any earlier property map. setStyleCardInfo later adds its keys to
                // this same map.
                entity.setMapProperties(properties);
                result.add(entity);
            }
        }
        return result;
    }

    //图文混合栏目
    public static List<NewsEntity> getServiceListData(List<NewsTempEntity> list){
        // Converts service-column items, each with a single type-1 thumbnail from imgUrl. dataType
        // is checked first: special gives 1, media gives 45 with a bjhColumn map, and category
        // gives 44 with nrcRCategory and categoryId. Only then is ext consulted: "2" gives 43, "3"
        // gives 41, "4" gives 42. Anything else gives type 4 with serviceType set to ext. The
        // special branch and the ext 2/3/4 branches assign no property map.
        List<NewsEntity> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempEntity dto : list){
                NewsEntity entity = new NewsEntity();
                entity.setStoryId(dto.getUuid());
                if(TextUtils.isEmpty(dto.getChannelId())){
                    entity.setChannelId("6a06cd19e4b05731cf1d1b70");
                }else{
                    entity.setChannelId(dto.getChannelId());
                }
                entity.setTitle(dto.getName());
                entity.setThumbnails(getThumbnailsData(1, dto.getImgUrl()));
                entity.setStoryUrl(dto.getUrl());
                entity.setShareUrl(dto.getUrl());
                // Because dataType wins, an item with dataType "media" and ext "2" becomes type
                // 45, not 43.
                if("special".equals(dto.getDataType())){
                    entity.setContentType(1);
                    entity.setSpecialId(dto.getUuid());
                }else if("media".equals(dto.getDataType())){
                    entity.setContentType(45);
                    Map<String, Object> map = new HashMap<>();
                    Map<String, Object> bjhColumn = new HashMap<>();
                    bjhColumn.put("uuid", dto.getUuid());
                    bjhColumn.put("name", dto.getName());
                    // intro is always an empty string here; the DTO's own description is not used.
                    bjhColumn.put("intro", "");
                    bjhColumn.put("headUrl", dto.getImgUrl());
                    map.put("bjhColumn", bjhColumn);
                    entity.setMapProperties(map);
                }else if("category".equals(dto.getDataType())){
                    entity.setContentType(44);
                    Map<String, Object> map = new HashMap<>();
                    Map<String, Object> nrcRCategory = new HashMap<>();
                    nrcRCategory.put("uuid", dto.getUuid());
                    nrcRCategory.put("category", dto.getName());
                    nrcRCategory.put("description", "");
                    nrcRCategory.put("categoryThumbnail1", dto.getImgUrl());
                    map.put("nrcRCategory", nrcRCategory);
                    map.put("categoryId", dto.getUuid());
                    entity.setMapProperties(map);
                }else if("2".equals(dto.getExt())){
                    entity.setContentType(43);
                }else if("3".equals(dto.getExt())){
                    entity.setContentType(41);
                }else if("4".equals(dto.getExt())){
                    entity.setContentType(42);
                }else{
                    // The fallback keeps the raw ext value under serviceType, so codes other than
                    // 2, 3 and 4 survive the conversion.
                    entity.setContentType(4);
                    Map<String, Object> map = new HashMap<>();
                    map.put("serviceType",dto.getExt());
                    entity.setMapProperties(map);
                }
                result.add(entity);
            }
        }
        return result;
    }

    //专题推荐
    public static List<NewsEntity> getTopicRecommendData(List<NewsTempEntity> list){
        // Only "category" (type 44) and "media" (type 45) items produce entities. "reporter" and
        // any other dataType are skipped, so the output can be shorter than the input. Unlike
        // getBjhDataList and getCategoryDataList, no story id is set here.
        List<NewsEntity> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempEntity dto : list){
                NewsEntity entity = new NewsEntity();
                // A new map is made for each item; a skipped item simply discards its unused map.
                Map<String, Object> map = new HashMap<>();
                if("category".equals(dto.getDataType())){
                    entity.setContentType(44);
                    Map<String, Object> nrcRCategory = new HashMap<>();
                    nrcRCategory.put("uuid", dto.getUuid());
                    nrcRCategory.put("category", dto.getName());
                    nrcRCategory.put("description", "");
                    nrcRCategory.put("categoryThumbnail1", dto.getImgUrl());
                    map.put("nrcRCategory", nrcRCategory);
                    map.put("categoryId", dto.getUuid());
                    entity.setMapProperties(map);
                    result.add(entity);
                }else if("reporter".equals(dto.getDataType())){

                }else if("media".equals(dto.getDataType())){
                    entity.setContentType(45);
                    Map<String, Object> bjhColumn = new HashMap<>();
                    bjhColumn.put("uuid", dto.getUuid());
                    bjhColumn.put("name", dto.getName());
                    bjhColumn.put("intro", "");
                    bjhColumn.put("headUrl", dto.getImgUrl());
                    map.put("bjhColumn", bjhColumn);
                    entity.setMapProperties(map);
                    result.add(entity);
                }
            }
        }
        return result;
    }

    //编辑推荐里的媒体号推荐
    public static List<NewsEntity> getBjhDataList(List<NewsTempEntity> list){
        // Keeps only "media" items, each as a type-45 entity with the uuid as story id and a
        // bjhColumn map. With no media items, the result is empty.
        List<NewsEntity> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempEntity dto : list){
                NewsEntity entity = new NewsEntity();
                Map<String, Object> map = new HashMap<>();
                if("media".equals(dto.getDataType())){
                    entity.setStoryId(dto.getUuid());
                    entity.setContentType(45);
                    Map<String, Object> bjhColumn = new HashMap<>();
                    bjhColumn.put("uuid", dto.getUuid());
                    bjhColumn.put("name", dto.getName());
                    bjhColumn.put("intro", "");
                    bjhColumn.put("headUrl", dto.getImgUrl());
                    map.put("bjhColumn", bjhColumn);
                    entity.setMapProperties(map);
                    result.add(entity);
                }
            }
        }
        return result;
    }

    //专题里的编辑推荐里的一级专题内容
    public static List<NewsEntity> getCategoryDataList(List<NewsTempEntity> list){
        // Keeps only "category" items, each as a type-44 entity with the uuid as story id, plus
        // nrcRCategory and categoryId properties.
        List<NewsEntity> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempEntity dto : list){
                NewsEntity entity = new NewsEntity();
                Map<String, Object> map = new HashMap<>();
                if("category".equals(dto.getDataType())){
                    entity.setStoryId(dto.getUuid());
                    entity.setContentType(44);
                    Map<String, Object> nrcRCategory = new HashMap<>();
                    nrcRCategory.put("uuid", dto.getUuid());
                    nrcRCategory.put("category", dto.getName());
                    nrcRCategory.put("description", "");
                    nrcRCategory.put("categoryThumbnail1", dto.getImgUrl());
                    map.put("nrcRCategory", nrcRCategory);
                    map.put("categoryId", dto.getUuid());
                    entity.setMapProperties(map);
                    result.add(entity);
                }
            }
        }
        return result;
    }

    /**
     * Returns the converted stories of the first item whose dataType is "special". Later special
     * items are ignored because of the break. If there is no such item, or the input is null or
     * empty, the result is an empty list.
     */
    public static List<NewsEntity> getSpecialStoryList(List<NewsTempEntity> list){
        List<NewsEntity> result = new ArrayList<>();
        if(list == null || list.size()==0){
            return result;
        }
        for(NewsTempEntity dto : list){
            if("special".equals(dto.getDataType())){
                result.addAll(getListData(dto.getStoryList()));
                break;
            }
        }
        return result;
    }

    //热词数据
    public static List<KeywordEntity> getKeywordData(List<NewsTempEntity> list){
        // One keyword per item with uuid and name, without filtering; a null or empty input gives
        // an empty list.
        List<KeywordEntity> result = new ArrayList<>();
        if(list != null && list.size()>0){
            for(NewsTempEntity dto : list){
                KeywordEntity entity = new KeywordEntity();
                entity.setUuid(dto.getUuid());
                entity.setName(dto.getName());
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Builds the thumbnail list in four passes. The first pass covers covers (ratify true) and the
     * second coverImages (ratify false). Each image is classified in this order: a "plain" tag
     * gives 1, type "9:16" gives 3, "1:1" gives 4, and positive width and height gives 2; anything
     * else is dropped. The last two passes re-add the first plain-tagged image of each source as
     * type 2. For example, covers [plain, 100x50] with no coverImages yields type 1 and type 2
     * entries with the same URL, both ratified.
     */
    private static List<ThumbnailEntity> getThumbnailsData(NewsTempEntity data){
        List<ThumbnailEntity> result= new ArrayList<>();
        if(data.getCovers()!=null && data.getCovers().size()>0){
            for(NewsTempEntity.CoverImagesDTO cover:data.getCovers()){
                ThumbnailEntity thumbnail = new ThumbnailEntity();
                if(cover.getTags()!=null && cover.getTags().size()>0){
                    // A plain tag outranks the aspect-ratio checks, so a plain "1:1" image becomes
                    // type 1, not 4.
                    if(cover.getTags().contains("plain")){
                        thumbnail.setType(1);
                    }else if("9:16".equals(cover.getType())){
                        thumbnail.setType(3);
                    }else if("1:1".equals(cover.getType())){
                        thumbnail.setType(4);
                    }else if(cover.getWidth()>0&&cover.getHeight()>0){
                        thumbnail.setType(2);
                    }else{
                        continue;
                    }
                }else if("9:16".equals(cover.getType())){
                    thumbnail.setType(3);
                }else if("1:1".equals(cover.getType())){
                    thumbnail.setType(4);
                }else if(cover.getWidth()>0&&cover.getHeight()>0){
                    thumbnail.setType(2);
                }else{
                    continue;
                }
                thumbnail.setThumbnailUrl(cover.getUrl());
                thumbnail.setImageType(cover.getType());
                // ratify records which source list the image came from: true for covers, false for
                // coverImages.
                thumbnail.setRatify(true);
                result.add(thumbnail);
            }
        }
        if(data.getCoverImages()!=null && data.getCoverImages().size()>0){
            for(NewsTempEntity.CoverImagesDTO cover:data.getCoverImages()){
                ThumbnailEntity thumbnail = new ThumbnailEntity();
                if(cover.getTags()!=null && cover.getTags().size()>0){
                    if(cover.getTags().contains("plain")){
                        thumbnail.setType(1);
                    }else if("9:16".equals(cover.getType())){
                        thumbnail.setType(3);
                    }else if("1:1".equals(cover.getType())){
                        thumbnail.setType(4);
                    }else if(cover.getWidth()>0&&cover.getHeight()>0){
                        thumbnail.setType(2);
                    }else{
                        continue;
                    }
                }else if("9:16".equals(cover.getType())){
                    thumbnail.setType(3);
                }else if("1:1".equals(cover.getType())){
                    thumbnail.setType(4);
                }else if(cover.getWidth()>0&&cover.getHeight()>0){
                    thumbnail.setType(2);
                }else{
                    continue;
                }
                thumbnail.setThumbnailUrl(cover.getUrl());
                thumbnail.setImageType(cover.getType());
                thumbnail.setRatify(false);
                result.add(thumbnail);
            }
        }
        //第一张plain封面再以类型2加入一次
        if(data.getCovers()!=null && data.getCovers().size()>0){
            for(NewsTempEntity.CoverImagesDTO cover:data.getCovers()){
                ThumbnailEntity thumbnail = new ThumbnailEntity();
                if(cover.getTags()!=null && cover.getTags().size()>0){
                    if(cover.getTags().contains("plain")){
                        thumbnail.setType(2);
                    }else{
                        continue;
                    }
                }else{
                    continue;
                }
                thumbnail.setThumbnailUrl(cover.getUrl());
                thumbnail.setImageType(cover.getType());
                thumbnail.setRatify(true);
                result.add(thumbnail);
                // The break limits this pass to one extra entry, so at most two type-2 duplicates
                // are added in total, one per source list.
                break;
            }
        }
        if(data.getCoverImages()!=null && data.getCoverImages().size()>0){
            for(NewsTempEntity.CoverImagesDTO cover:data.getCoverImages()){
                ThumbnailEntity thumbnail = new ThumbnailEntity();
                if(cover.getTags()!=null && cover.getTags().size()>0){
                    if(cover.getTags().contains("plain")){
                        thumbnail.setType(2);
                    }else{
                        continue;
                    }
                }else{
                    continue;
                }
                thumbnail.setThumbnailUrl(cover.getUrl());
                thumbnail.setImageType(cover.getType());
                thumbnail.setRatify(false);
                result.add(thumbnail);
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each image as plain (1), "1:1" (4) or "any" (2). Unlike the covers version, an
     * unmatched image is still added, with its type left at ThumbnailEntity's default, and no
     * imageType or ratify is set.
     */
    private static List<ThumbnailEntity> getZaowanThumbnailsData(List<NewsTempEntity.CoverImagesDTO> data){
        List<ThumbnailEntity> result= new ArrayList<>();
        if(data!=null && data.size()>0){
            for(NewsTempEntity.CoverImagesDTO temp : data){
                ThumbnailEntity thumbnail = new ThumbnailEntity();
                if(temp.getTags()!=null&&temp.getTags().size()>0&&temp.getTags().contains("plain")){
                    thumbnail.setType(1);
                }else if("1:1".equals(temp.getType())){
                    thumbnail.setType(4);
                }else if("any".equals(temp.getType())){
                    thumbnail.setType(2);
                }
                thumbnail.setThumbnailUrl(temp.getUrl());
                result.add(thumbnail);
            }
        }
        return result;
    }

    /**
     * Always returns exactly one thumbnail of the given type, even when the URL is null or empty.
     */
    private static List<ThumbnailEntity> getThumbnailsData(int type, String iconUrl){
        List<ThumbnailEntity> result= new ArrayList<>();
        ThumbnailEntity entity = new ThumbnailEntity();
        entity.setType(type);
        entity.setThumbnailUrl(iconUrl);
        result.add(entity);
        return result;
    }

    //专题的封面图片
    private static String getTopicThumbnailsData(NewsTempEntity data){
        // Returns the URL of the first coverImage whose type is "any". covers are not consulted,
        // and when nothing matches the result is an empty string, not null.
        if(data.getCoverImages()!=null && data.getCoverImages().size()>0){
            for(NewsTempEntity.CoverImagesDTO dto:data.getCoverImages()){
                if("any".equals(dto.getType())){
                    return dto.getUrl();
                }
            }
        }
        return "";
    }

    /**
     * Maps storyType plus the contentType code to the numeric content type. GALLERY or PHOTO gives
     * 2; VIDEO gives 14 for code "15", else 9; LIVE gives 11; AUDIO gives 13; STYLECARD gives 1.
     * HREF uses the codes below and the white list. Any other storyType, including null, stays 0.
     * A final step then turns type 4 into 41, 42 or 43 based on the linkUrl prefix.
     */
    private static int getContentType(NewsTempEntity data){
        String storyType = data.getStoryType();
        String contentType = data.getContentType();
        int type = 0;
        if("GALLERY".equals(storyType) || "PHOTO".equals(storyType)){
            type = 2;//图集
        }else if("VIDEO".equals(storyType)){
            if("15".equals(contentType)){
                type = 14;//专题视频
            }else{
                type = 9;//视频
            }
        }else if("LIVE".equals(storyType)){
            type = 11;//直播
        }else if("AUDIO".equals(storyType)){
            type = 13;//音频
        }else if("HREF".equals(storyType)){
            if("2".equals(contentType)||"13".equals(contentType)){
                type = 1;//专题
            }else if("8".equals(contentType)){
                type = 46;//栏目
            }else if("21".equals(contentType)){
                type = 44;
            }else if(!TextUtils.isEmpty(domain_white_list)){
                // split drops trailing empty strings but keeps inner ones. A blank line between
                // entries yields an empty entry, and every non-null linkUrl contains the empty
                // string.
                String[] array = domain_white_list.split("\n");
                String linkUrl = data.getLinkUrl();
                boolean noMatching = true;
                for(String temp:array){
                    // The first entry the URL contains decides the type, and every branch breaks.
                    // For list "a.com\nb.com", linkUrl ".../b.com/x" and code "5", the type is 9.
                    if(linkUrl != null && linkUrl.contains(temp)){
                        noMatching = false;
                        // Code "0" gives type 0 even for an HREF story, which skips the prefix
                        // step below because that step only applies to 4.
                        if("0".equals(contentType)){
                            type = 0;
                            break;
                        }else if("1".equals(contentType)){
                            type = 2;
                            break;
                        }else if("3".equals(contentType)){
                            type = 11;//直播
                            break;
                        }else if("4".equals(contentType)){
                            type = 13;
                            break;
                        }else if("5".equals(contentType)||"7".equals(contentType)){
                            type = 9;
                            break;
                        }else if("15".equals(contentType)){
                            type = 14;//专题视频
                            break;
                        }else{
                            type = 4;
                            break;
                        }
                    }
                }
                // No entry matched, or linkUrl was null, so the story falls back to type 4.
                if(noMatching){
                    type = 4;
                }
            }else{
                type = 4;
            }
        }else if("STYLECARD".equals(storyType)){
            // Style cards are always type 1 here; their layout is carried by the "transverse"
            // property instead.
            type = 1;
        }
        if(type == 4 && !TextUtils.isEmpty(data.getLinkUrl())){
            if(data.getLinkUrl().startsWith("xcx://41")){
                type = 41;//41服务
            }else if(data.getLinkUrl().startsWith("xcx://42")){
                type = 42;//42服务
            }else if(data.getLinkUrl().startsWith("xcx://43")){
                type = 43;//43服务
            }
        }
        return type;
    }

    /**
     * Joins keywords with commas and strips the final comma with substring; ["a", "b"] gives
     * "a,b". Null or empty input gives "". A null element is concatenated as the text "null".
     */
    private static String getKeywords(List<String> keywords){
        String tagStr = "";
        if(keywords!=null && keywords.size()>0){
            for(String tag:keywords){
                tagStr += tag+",";
            }
            tagStr = tagStr.substring(0, tagStr.length()-1);
        }
        return tagStr;
    }

    /**
     * Builds the loose property map for a list story: credits, links, flags copied from
     * s_-prefixed properties, cover ratio, layout codes for style cards, and HREF, LIVE and tag
     * data. getProperties() is dereferenced without a check, so the temp entity must carry a
     * non-null properties map.
     */
    private static Map<String, Object> getMapProperties(NewsTempEntity data){
        Map<String, Object> map = new HashMap<>();
        map.put("originId", data.getOriginalId());
        map.put("voiceUrl", data.getVoiceUrl());
        map.put("jsonUrl", data.getJsonUrl());
        map.put("reporter_persons", getReporterList(data.getReporters()));//通讯员（数据库里reporter传的reporter_persons字段）
        map.put("commentator_persons", getContributorList("contributors_commentator", data.getContributors()));//评论员（数据库里reporter传过来的contributors_commentator字段）
        map.put("traineeReporter_persons", getContributorList("contributors_traineeReporter", data.getContributors()));//实习记者
        if(data.getLinkTarget()!=null){
            map.put("linkUrl", data.getLinkTarget().getLinkUrl());
        }
        // posterFlag here, and relationNews below, are set to "1" for every story.
        map.put("posterFlag", "1");
        // These s_ values are cast to String before the emptiness test; they are only copied when
        // non-empty, so absent keys leave no entry.
        if(!TextUtils.isEmpty((String) data.getProperties().get("s_newsUrl"))){
            map.put("newsUrl", data.getProperties().get("s_newsUrl"));
        }
        if(!TextUtils.isEmpty((String) data.getProperties().get("s_enrollId"))){
            map.put("enrollId", data.getProperties().get("s_enrollId"));
        }
        if(!TextUtils.isEmpty((String) data.getProperties().get("s_dianzanType"))){
            map.put("dianzanSelect", data.getProperties().get("s_dianzanType"));
        }
        map.put("relationNews", "1");
        if(!TextUtils.isEmpty((String) data.getProperties().get("s_listHeadline"))){
            map.put("listHeadline", data.getProperties().get("s_listHeadline"));
        }
        if(!TextUtils.isEmpty((String)data.getProperties().get("s_leadHeadline"))){
            map.put("leadHeadline", data.getProperties().get("s_leadHeadline"));
        }
        if(!TextUtils.isEmpty((String)data.getProperties().get("s_issueDate"))){
            map.put("issueDate", data.getProperties().get("s_issueDate"));
        }
        // coverRatio is height divided by width, as a float string, from the first image that is
        // neither "1:1" nor "9:16" and has positive dimensions. A 600x400 image gives "0.6666667".
        if(data.getCoverImages()!=null && data.getCoverImages().size()>0){
            for(NewsTempEntity.CoverImagesDTO dto:data.getCoverImages()){
                if("1:1".equals(dto.getType()) || "9:16".equals(dto.getType())){
                    continue;
                }
                if(dto.getWidth()>0&&dto.getHeight()>0){
                    map.put("coverRatio",""+((float)dto.getHeight()/dto.getWidth()));
                    break;
                }
            }
        }
        // covers are scanned after coverImages, so a usable cover overwrites the ratio taken from
        // coverImages.
        if(data.getCovers()!=null&&data.getCovers().size()>0){
            for(NewsTempEntity.CoverImagesDTO dto:data.getCovers()){
                if("1:1".equals(dto.getType()) || "9:16".equals(dto.getType())){
                    continue;
                }
                if(dto.getWidth()>0&&dto.getHeight()>0){
                    map.put("coverRatio",""+((float)dto.getHeight()/dto.getWidth()));
                    break;
                }
            }
        }
        // Each recognised displayType sets a numeric "transverse" layout code, and a few also add
        // extra data. An unknown code sets no transverse.
        if("STYLECARD".equals(data.getStoryType())){
            if(data.getStyleCard()!=null){
                if("01HF".equals(data.getStyleCard().getDisplayType())){
                    //图文混合服务栏目
                    map.put("transverse", "1");
                }else if("01HY".equals(data.getStyleCard().getDisplayType())){
                    //图文混合专题栏目
                    map.put("transverse", "2");
                }else if("0202".equals(data.getStyleCard().getDisplayType())){
                    //直播栏目
                    map.put("transverse", "3");
                }else if("01VF".equals(data.getStyleCard().getDisplayType())){
                    //小视频栏目（混入）
                    map.put("transverse", "7");
                }else if("01VS".equals(data.getStyleCard().getDisplayType())){
                    //小视频栏目
                    map.put("transverse", "8");
                }else if("01AS".equals(data.getStyleCard().getDisplayType())){
                    //直播卡片
                    map.put("transverse", "9");
                    // For live cards the ratio comes from the first story, among the first item's
                    // stories, that has a usable cover. This overwrites any ratio found above. The
                    // guard checks only that the first story has covers.
                    if(data.getStyleCard().getItems()!=null && data.getStyleCard().getItems().size()>0
                            && data.getStyleCard().getItems().get(0).getStoryList() !=null && data.getStyleCard().getItems().get(0).getStoryList().size()>0
                            && data.getStyleCard().getItems().get(0).getStoryList().get(0).getCovers()!=null && data.getStyleCard().getItems().get(0).getStoryList().get(0).getCovers().size()>0){
                        //取第一张有宽高的封面的比例
                        storyLoop:
                        for(int i=0;i<data.getStyleCard().getItems().get(0).getStoryList().size();i++){
                            for(NewsTempEntity.CoverImagesDTO dto:data.getStyleCard().getItems().get(0).getStoryList().get(i).getCovers()){
                                if("1:1".equals(dto.getType()) || "9:16".equals(dto.getType())){
                                    continue;
                                }
                                if(dto.getWidth()>0&&dto.getHeight()>0){
                                    map.put("coverRatio",""+((float)dto.getHeight()/dto.getWidth()));
                                    // The labelled break leaves both loops as soon as one ratio is
                                    // found.
                                    break storyLoop;
                                }
                            }
                        }
                    }
                }else if("04ML".equals(data.getStyleCard().getDisplayType())){
                    //媒体号推荐(头条app模板）
                    map.put("transverse", "11");
                }else if("01JS".equals(data.getStyleCard().getDisplayType())){
                    //专题推荐(头条新闻模板）
                    map.put("transverse", "12");
                }else if("04JX".equals(data.getStyleCard().getDisplayType())){
                    //精选话题专题推荐(头条新闻模板）
                    map.put("transverse", "13");
                    // The special map combines the "any" cover URL from getTopicThumbnailsData
                    // with the first item's name and comment. With no items, only the thumbnail
                    // key is present.
                    Map<String, Object> specialMap = new HashMap<>();
                    specialMap.put("columnThumbnail1", getTopicThumbnailsData(data));
                    if(data.getStyleCard().getItems()!=null && data.getStyleCard().getItems().size()>0){
                        specialMap.put("name", data.getStyleCard().getItems().get(0).getName());
                        specialMap.put("comment", data.getStyleCard().getItems().get(0).getComment());
                    }
                    map.put("special", specialMap);
                }else if("04TL".equals(data.getStyleCard().getDisplayType())){
                    //专题推荐(搜一搜模板）
                    map.put("transverse", "14");
                }else if("01H2".equals(data.getStyleCard().getDisplayType())){
                    //话题兴趣
                    map.put("transverse", "15");
                }else if("01H3".equals(data.getStyleCard().getDisplayType())){
                    //话题专题
                    map.put("transverse", "16");
                }else if("04BT".equals(data.getStyleCard().getDisplayType())){
                    //精选话题专题推荐(搜一搜模板）
                    map.put("transverse", "17");
                    Map<String, Object> specialMap = new HashMap<>();
                    specialMap.put("columnThumbnail1", getTopicThumbnailsData(data));
                    if(data.getStyleCard().getItems()!=null && data.getStyleCard().getItems().size()>0){
                        specialMap.put("name", data.getStyleCard().getItems().get(0).getName());
                        specialMap.put("comment", data.getStyleCard().getItems().get(0).getComment());
                    }
                    map.put("special", specialMap);
                }else if("04DS".equals(data.getStyleCard().getDisplayType())){
                    //大型图文专栏
                    map.put("transverse", "18");
                    if(data.getStyleCard().getItems()!=null && data.getStyleCard().getItems().size()>0){
                        // The large column layout takes its cover from the first item's iconUrl,
                        // when an item exists.
                        map.put("coverImageUrl", data.getStyleCard().getItems().get(0).getIconUrl());
                    }
                }else if("04DL".equals(data.getStyleCard().getDisplayType())){
                    //竖版图文专栏
                    map.put("transverse", "19");
                }else if("04DC".equals(data.getStyleCard().getDisplayType())){
                    //横版图文专栏
                    map.put("transverse", "20");
                }else if("04DZ".equals(data.getStyleCard().getDisplayType())){
                    //对口支援
                    map.put("transverse", "21");
                }else if("05PB".equals(data.getStyleCard().getDisplayType())){
                    //图文混合服务栏目的热搜
                    map.put("transverse", "22");
                }else if("04BL".equals(data.getStyleCard().getDisplayType())){
                    //专题推荐(搜一搜的全部话题）
                    map.put("transverse", "24");
                    Map<String, Object> specialMap = new HashMap<>();
                    specialMap.put("columnThumbnail1", getTopicThumbnailsData(data));
                    if(data.getStyleCard().getItems()!=null && data.getStyleCard().getItems().size()>0){
                        specialMap.put("name", data.getStyleCard().getItems().get(0).getName());
                        specialMap.put("comment", data.getStyleCard().getItems().get(0).getComment());
                    }
                    map.put("special", specialMap);
                }else if("04MT".equals(data.getStyleCard().getDisplayType())){
                    //媒体号专栏
                    map.put("transverse", "25");
                }else if("04CT".equals(data.getStyleCard().getDisplayType())){
                    //一级专题栏目
                    map.put("transverse", "26");
                }
                // These three keys are set for every non-null style card, including one whose
                // displayType matched no branch above.
                map.put("showDetailLink", data.getStyleCard().isShowDetailLink());
                map.put("detailLinkJsonUrl", data.getStyleCard().getDetailLinkJsonUrl());
                map.put("showTitle", data.getStyleCard().isShowTitle());
            }
        }else if("HREF".equals(data.getStoryType())){
            // Only code "2" links with a linkTarget are checked here: show types 101, 102 and 103
            // set transverse 4, 6 and 10 with an alias ("" when empty). Any other show type sets
            // no transverse.
            if("2".equals(data.getContentType())&&data.getLinkTarget()!=null){
                if(data.getLinkTarget().getContentShowType() == 101){
                    //直播卡片
                    map.put("transverse", "4");
                    map.put("alias",!TextUtils.isEmpty(data.getLinkTarget().getAlias())?data.getLinkTarget().getAlias():"");
                }else if(data.getLinkTarget().getContentShowType() == 102){
                    //倒计时（没有内容）
                    map.put("transverse", "6");
                    // The countdown end is the target's start time, converted to epoch
                    // milliseconds, then formatted as "yyyy-MM-dd HH:mm:ss". The value passes
                    // through a decimal string in between.
                    String end_time = DateUtil.localDateTimeToDate(data.getLinkTarget().getStartTime()).getTime() + "";
                    end_time = DateUtil.getStringDateTimeFromLong(Long.parseLong(end_time), "yyyy-MM-dd HH:mm:ss");
                    map.put("countdownEndTime", end_time);
                    map.put("alias",!TextUtils.isEmpty(data.getLinkTarget().getAlias())?data.getLinkTarget().getAlias():"");
                }else if(data.getLinkTarget().getContentShowType() == 103){
                    //短视频卡片（没有内容）
                    map.put("transverse", "10");
                    map.put("alias",!TextUtils.isEmpty(data.getLinkTarget().getAlias())?data.getLinkTarget().getAlias():"");
                }
            }else if("8".equals(data.getContentType())&&data.getLinkTarget()!=null){
                Map<String, Object> columnInfo = new HashMap<>();
                columnInfo.put("id",data.getLinkTarget().getUuid());
                // A non-empty alias is used as the column name; otherwise the target's name is
                // used.
                columnInfo.put("name",TextUtils.isEmpty(data.getLinkTarget().getAlias())?data.getLinkTarget().getName():data.getLinkTarget().getAlias());
                map.put("columnInfo", columnInfo);
            }else if("51".equals(data.getContentType())){
                //公告栏无文本
                map.put("transverse", "23");
            }else if("21".equals(data.getContentType())){
                // The category uuid is the categoryId query parameter of linkUrl; for example, a
                // link whose query holds categoryId=42 gives "42". A null linkUrl, or a missing
                // parameter, gives a null uuid.
                Uri uri = data.getLinkUrl() == null ? null : Uri.parse(data.getLinkUrl());
                Map<String, Object> nrcRCategory = new HashMap<>();
                nrcRCategory.put("uuid", uri == null ? null : uri.getQueryParameter("categoryId"));
                map.put("nrcRCategory", nrcRCategory);
            }
            // Every HREF story is marked isHref "1", whatever its code; getNewsData reads this
            // flag to pick the share URL.
            map.put("isHref", "1");
        }else if("LIVE".equals(data.getStoryType())){
            if(data.getLive()!=null){
                // Live status and poster mode are copied as they are; the start time is only
                // formatted when it is non-empty.
                map.put("status_flag", data.getLive().getStatus());
                map.put("dtlive_mode", data.getLive().getPosterMode());
                if(!TextUtils.isEmpty(data.getLive().getStartTime())){
                    String liveStartDate = DateUtil.localDateTimeToDate(data.getLive().getStartTime()).getTime() + "";
                    liveStartDate = DateUtil.getStringDateTimeFromLong(Long.parseLong(liveStartDate), "yyyy-MM-dd HH:mm:ss");
                    map.put("liveStartDate", liveStartDate);
                }
            }
        }
        // The raw columnCategories value is copied, even when null.
        map.put("columnCategories", data.getProperties().get("columnCategories"));
        // A publisher takes priority for listTag. Without one, the first columnCategories entry's
        // categoryId and categoryName are used, with tagType "category".
        if(data.getMpsPublisher() != null){
            Map<String, Object> listTag = new HashMap<>();
            listTag.put("id",data.getMpsPublisher().getUuid());
            listTag.put("name", data.getMpsPublisher().getName());
            listTag.put("tagType", "bjhColumn");
            map.put("listTag", listTag);
        }else if(data.getProperties().get("columnCategories") != null){
            // Unchecked cast: the property is expected to hold a list of maps.
            List<Map<String, Object>> columnCategories = (List<Map<String, Object>>) data.getProperties().get("columnCategories");
            if(columnCategories != null && columnCategories.size() > 0){
                Map<String, Object> listTag = new HashMap<>();
                listTag.put("id",columnCategories.get(0).get("categoryId"));
                listTag.put("name", columnCategories.get(0).get("categoryName"));
                listTag.put("tagType", "category");
                map.put("listTag", listTag);
            }
        }
        return map;
    }

    /**
     * Builds the detail page's credit map. Name lines are space-joined, expert uuids are
     * comma-joined, and uuid lists are kept per role. Contributors are split by their title tag,
     * so one contributors list feeds several roles. specialStorys is only added when the detail
     * carries at least one drain block.
     */
    private static Map<String, Object> getMapProperties(NewsDetailTempEntity data){
        Map<String, Object> map = new HashMap<>();
        map.put("reporter", getReporters(data.getReporters()));
        map.put("reporter_persons", getReporterList2(data.getReporters()));
        map.put("commentator_persons", getContributorList2("contributors_commentator", data.getContributors()));
        map.put("traineeReporter_persons", getContributorList2("contributors_traineeReporter", data.getContributors()));
        map.put("expert", getExperts(data.getExperts()));
        map.put("commentator", getContributors("contributors_commentator", data.getContributors()));
        map.put("author", getAuthors(data.getAuthors()));
        map.put("traineeReporter", getContributors("contributors_traineeReporter", data.getContributors()));
        map.put("trainee", getContributors("contributors_trainee", data.getContributors()));
        map.put("correspondent", getCorrespondents(data.getCorrespondents()));
        map.put("cartographer", getContributors("contributors_cartographer", data.getContributors()));
        map.put("signeditor", getSigneditors(data.getEditors()));
        map.put("traineeSigneditor", getContributors("contributors_traineeEditor", data.getContributors()));
        map.put("producer", getContributors("contributors_executiveProducer", data.getContributors()));
        if(data.getSpecialDrainBlock()!=null&&data.getSpecialDrainBlock().size()>0){
            List<Map<String, Object>> specialStorys = new ArrayList<>();
            // Each drain block is flattened to a map with uuid, name, coverImageUrl and url, in
            // order.
            for(NewsDetailTempEntity.SpecialDrainBlockDTO dto:data.getSpecialDrainBlock()){
                Map<String, Object> temp = new HashMap<>();
                temp.put("uuid", dto.getUuid());
                temp.put("name",dto.getName());
                temp.put("coverImageUrl", dto.getCoverImageUrl());
                temp.put("url", dto.getUrl());
                specialStorys.add(temp);
            }
            map.put("specialStorys", specialStorys);
        }
        return map;
    }

    /**
     * One {"uuid": ...} map per reporter; a null or empty input gives an empty list.
     */
    private static List<Map<String, Object>> getReporterList(List<NewsTempEntity.ReportersDTO> data){
        List<Map<String, Object>> result = new ArrayList<>();
        if(data != null && data.size()>0){
            for(NewsTempEntity.ReportersDTO dto : data){
                Map<String, Object> map = new HashMap<>();
                map.put("uuid", dto.getUuid());
                result.add(map);
            }
        }
        return result;
    }

    /**
     * Same as getReporterList, for the detail DTO's reporter type.
     */
    private static List<Map<String, Object>> getReporterList2(List<NewsDetailTempEntity.ReportersDTO> data){
        List<Map<String, Object>> result = new ArrayList<>();
        if(data != null && data.size()>0){
            for(NewsDetailTempEntity.ReportersDTO dto : data){
                Map<String, Object> map = new HashMap<>();
                map.put("uuid", dto.getUuid());
                result.add(map);
            }
        }
        return result;
    }

    /**
     * Keeps only entries whose title equals the tag exactly. Calling equals on the tag means a
     * null title just fails to match.
     */
    private static List<Map<String, Object>> getContributorList(String tag, List<NewsTempEntity.ReportersDTO> data){
        List<Map<String, Object>> result = new ArrayList<>();
        if(data != null && data.size()>0){
            for(NewsTempEntity.ReportersDTO dto : data){
                if(tag.equals(dto.getTitle())){
                    Map<String, Object> map = new HashMap<>();
                    map.put("uuid", dto.getUuid());
                    result.add(map);
                }
            }
        }
        return result;
    }

    /**
     * Detail-DTO counterpart of getContributorList, with the same exact title match.
     */
    private static List<Map<String, Object>> getContributorList2(String tag, List<NewsDetailTempEntity.ReportersDTO> data){
        List<Map<String, Object>> result = new ArrayList<>();
        if(data != null && data.size()>0){
            for(NewsDetailTempEntity.ReportersDTO dto : data){
                if(tag.equals(dto.getTitle())){
                    Map<String, Object> map = new HashMap<>();
                    map.put("uuid", dto.getUuid());
                    result.add(map);
                }
            }
        }
        return result;
    }

    /**
     * Each name is followed by a space and the trailing space is kept, so ["A", "B"] gives "A B ".
     * Null or empty input gives "".
     */
    private static String getReporters(List<NewsDetailTempEntity.ReportersDTO> data){
        String result = "";
        if(data != null && data.size()>0){
            for(NewsDetailTempEntity.ReportersDTO dto : data){
                result += dto.getName()+" ";
            }
        }
        return result;
    }

    /**
     * Uuids, each followed by a comma, with the trailing comma kept: ["u1", "u2"] gives "u1,u2,".
     */
    private static String getExperts(List<NewsDetailTempEntity.ReportersDTO> data){
        String result = "";
        if(data != null && data.size()>0){
            for(NewsDetailTempEntity.ReportersDTO dto : data){
                result += dto.getUuid()+",";
            }
        }
        return result;
    }

    /**
     * Author names, space-joined with a trailing space, like getReporters.
     */
    private static String getAuthors(List<NewsDetailTempEntity.AuthorsDTO> data){
        String result = "";
        if(data != null && data.size()>0){
            for(NewsDetailTempEntity.AuthorsDTO dto : data){
                result += dto.getName()+" ";
            }
        }
        return result;
    }

    /**
     * Editor names, space-joined with a trailing space.
     */
    private static String getSigneditors(List<NewsDetailTempEntity.EditorsDTO> data){
        String result = "";
        if(data != null && data.size()>0){
            for(NewsDetailTempEntity.EditorsDTO dto : data){
                result += dto.getName()+" ";
            }
        }
        return result;
    }

    /**
     * Correspondent names, space-joined with a trailing space.
     */
    private static String getCorrespondents(List<NewsDetailTempEntity.ReportersDTO> data){
        String result = "";
        if(data != null && data.size()>0){
            for(NewsDetailTempEntity.ReportersDTO dto : data){
                result += dto.getName()+" ";
            }
        }
        return result;
    }

    /**
     * Names of contributors whose title equals the tag, each followed by a space. If none match,
     * the result is "".
     */
    private static String getContributors(String tag, List<NewsDetailTempEntity.ReportersDTO> data){
        String result = "";
        if(data != null && data.size()>0){
            for(NewsDetailTempEntity.ReportersDTO dto : data){
                if(tag.equals(dto.getTitle())){
                    result += dto.getName()+" ";
                }
            }
        }
        return result;
    }

    /**
     * Picks the playable resource. VIDEO uses the first video's URL, duration (also formatted as
     * HH:mm:ss) and size. AUDIO uses the first audio's URL and duration. LIVE is chosen by poster
     * mode: "1" gives the poster image, "2" the first video, and any other mode gives the live URL
     * when liveMode is "1", else the replay URL. Other stories get an empty resource object.
     */
    private static NrcMStoryResource getStoryResource(NewsTempEntity data){
        NrcMStoryResource storyResource = new NrcMStoryResource();
        if("VIDEO".equals(data.getStoryType()) && data.getVideos()!=null && data.getVideos().size()>0){
            storyResource.setInfo(data.getVideos().get(0).getUrl());
            storyResource.setLength(data.getVideos().get(0).getDuration());
            storyResource.setDisDuration(DateUtil.getStringTimeFromLong(data.getVideos().get(0).getDuration(), "HH:mm:ss"));
            storyResource.setWidth(data.getVideos().get(0).getWidth());
            storyResource.setHeight(data.getVideos().get(0).getHeight());
        }else if("AUDIO".equals(data.getStoryType()) && data.getAudios()!=null && data.getAudios().size()>0){
            storyResource.setInfo(data.getAudios().get(0).getUrl());
            storyResource.setLength(data.getAudios().get(0).getDuration());
            storyResource.setDisDuration(DateUtil.getStringTimeFromLong(data.getAudios().get(0).getDuration(), "HH:mm:ss"));
        }else if("LIVE".equals(data.getStoryType()) && data.getLive()!=null){
            if("1".equals(data.getLive().getPosterMode())){
                if(data.getPosterImage()!=null){
                    storyResource.setInfo(data.getPosterImage().getUrl());
                }
            }else if("2".equals(data.getLive().getPosterMode())){
                if(data.getVideos()!=null && data.getVideos().size()>0){
                    storyResource.setInfo(data.getVideos().get(0).getUrl());
                }
            }else{
                if("1".equals(data.getLive().getLiveMode())){
                    storyResource.setInfo(data.getLive().getLiveUrl());
                }else{
                    storyResource.setInfo(data.getLive().getReplayUrl());
                }
            }
        }
        return storyResource;
    }

    //转换详情界面的数据
    public static NewsDtoDetailContent getDetailContent(NewsTempDtoDetailContent data){
        // Converts a detail response. Code and message are copied from the wrapper, so the wrapper
        // must be non-null. When the payload is null, an empty NewsDetailEntity is returned rather
        // than null.
        NewsDtoDetailContent contents = new NewsDtoDetailContent();
        contents.setCode(data.getCode());
        contents.setMsg(data.getMessage());
        NewsDetailEntity detailEntity = new NewsDetailEntity();
        NewsDetailTempEntity detailData = data.getData();
        if(detailData!=null){
            detailEntity.setOrigin(detailData.getStorySource());
            detailEntity.setOriginal(detailData.isOriginal());
            detailEntity.setContent(detailData.getContent());
            detailEntity.setColumnId(detailData.getColumnId());
            // A column object wins over the flat column name: its non-empty alias is used,
            // otherwise its name.
            detailEntity.setColumnName(detailData.getColumn()==null ? detailData.getColumnName() : (!TextUtils.isEmpty(detailData.getColumn().getAlias())?detailData.getColumn().getAlias():detailData.getColumn().getName()));
            detailEntity.setVoiceUrl(detailData.getVoiceUrl());
            if(detailData.getColumn()!=null){
                detailEntity.setColumnType(detailData.getColumn().getType());
                detailEntity.setColumnTrafficCover(detailData.getColumn().getCoverImageUrl());
            }
            detailEntity.setKeywords(getKeywords(detailData.getKeywords()));
            detailEntity.setMapProperties(getMapProperties(detailData));
            // Both recommendation lists go through getListData, so each entity's lastStoryId is
            // the id of its own list's last story.
            detailEntity.setEditorRecommends(getListData(detailData.getEditorRecommends()));
            detailEntity.setNotRecommends(getListData(detailData.getNotRecommends()));
            detailEntity.setTitle(detailData.getTitle());
            detailEntity.setJsonUrl(detailData.getUrl());
            detailEntity.setId(detailData.getId());
            detailEntity.setVoiceUrl(detailData.getVoiceUrl());
        }
        contents.setData(detailEntity);
        return contents;
    }

    public static NewsDtoDetail getDetailContent(NewsTempDtoDetail data){
        // Same wrapper handling as the detail-content overload. A null payload yields a blank
        // NewsEntity, otherwise the result of getNewsData.
        NewsDtoDetail detail = new NewsDtoDetail();
        detail.setCode(data.getCode());
        detail.setMsg(data.getMessage());
        NewsEntity newsEntity = new NewsEntity();
        NewsTempEntity tempEntity = data.getData();
        if(tempEntity!=null){
            newsEntity = getNewsData(tempEntity);
        }
        detail.setData(newsEntity);
        return detail;
    }

    /**
     * Central story conversion, used by every list builder. It fills the ids, titles, URLs,
     * publish time, content type, special id and thumbnails, then the property map, share URL,
     * playable resource and extras. The property map must be built before the share URL, because
     * the share URL depends on its isHref flag.
     */
    public static NewsEntity getNewsData(NewsTempEntity dto){
        NewsEntity news = new NewsEntity();
        news.setStoryId(dto.getId());
        news.setColumnId(dto.getColumnId());
        news.setColumnName(dto.getColumnName());
        //没有频道ID时按jsonUrl匹配频道
        if(TextUtils.isEmpty(dto.getChannelId())){
            // The literal default is set first and then replaced by the first key whose mapped
            // value occurs inside jsonUrl. If several values match, the key set's iteration order
            // decides. A null jsonUrl keeps the default.
            news.setChannelId("6a06cd19e4b05731cf1d1b70");
            Iterator<String> keysIterator = Constant.CHANNELID_VALUE_MAP.keySet().iterator();
            while(keysIterator.hasNext()){
                String keys = keysIterator.next();
                String jsonUrl = Constant.CHANNELID_VALUE_MAP.get(keys);
                if(dto.getJsonUrl() != null && dto.getJsonUrl().contains(jsonUrl)){
                    news.setChannelId(keys);
                    break;
                }
            }
        }else{
            news.setChannelId(dto.getChannelId());
        }
        // For this one column id, the title comes from the first story in the link target's
        // storyList. If that is missing or empty, the story's own title is used.
        if("5f45cb15e4b0473e6cac9d2b".equals(dto.getColumnId())){
            if(dto.getLinkTarget() != null && dto.getLinkTarget().getStoryList() != null && dto.getLinkTarget().getStoryList().size()>0){
                news.setTitle(dto.getLinkTarget().getStoryList().get(0).getTitle());
            }
            if(TextUtils.isEmpty(news.getTitle())){
                news.setTitle(dto.getTitle());
            }
        }else{
            news.setTitle(dto.getTitle());
        }
        news.setHtmlTitle(dto.getHtmlTitle());
        news.setSubTitle(dto.getSubtitle());
        news.setPrimersTitle(dto.getLeadinLine());
        // subTopicName is always set to an empty string.
        news.setSubTopicName("");
        news.setDescription(dto.getSummary());
        // The server cover style is turned into the list thumbnail style by getThumbnailStyle;
        // unmapped styles become 0.
        news.setThumbnailStyle(getThumbnailStyle(dto.getCoverStyle()));
        news.setStoryUrl(dto.getUrl());
        if("HREF".equals(dto.getStoryType())){
            //外链稿件的jsonUrl取linkJsonUrl
            news.setJsonUrl(dto.getLinkJsonUrl());
        }else{
            news.setJsonUrl(dto.getJsonUrl());
        }
        if(!TextUtils.isEmpty(dto.getPublishTime())){
            // The publish time becomes epoch milliseconds; an empty publishTime leaves it unset.
            news.setPublishTime(DateUtil.localDateTimeToDate(dto.getPublishTime()).getTime());
        }
        news.setContentType(getContentType(dto));
        // Style cards take their special id from itemType. "story" uses the first item's
        // specialId, "special" the first item's uuid, and any other itemType the card's own id.
        // Their thumbnail is a single one: type 1 from the first item's icon for 0202, otherwise
        // type 2 from the card icon. Other stories use linkTargetId and the cover-derived
        // thumbnails.
        if("STYLECARD".equals(dto.getStoryType())){
            if(dto.getStyleCard()!=null){
                if("story".equals(dto.getStyleCard().getItemType())){
                    if(dto.getStyleCard().getItems()!=null && dto.getStyleCard().getItems().size()>0){
                        news.setSpecialId(dto.getStyleCard().getItems().get(0).getSpecialId());
                    }
                }else if("special".equals(dto.getStyleCard().getItemType())){
                    if(dto.getStyleCard().getItems()!=null && dto.getStyleCard().getItems().size()>0){
                        news.setSpecialId(dto.getStyleCard().getItems().get(0).getUuid());
                    }
                }else{
                    news.setSpecialId(dto.getId());
                }
                if("0202".equals(dto.getStyleCard().getDisplayType())){
                    if(dto.getStyleCard().getItems()!=null&&dto.getStyleCard().getItems().size()>0){
                        news.setThumbnails(getThumbnailsData(1, dto.getStyleCard().getItems().get(0).getIconUrl()));
                    }
                }else{
                    news.setThumbnails(getThumbnailsData(2, dto.getStyleCard().getIcon()));
                }
            }
        }else{
            news.setSpecialId(dto.getLinkTargetId());
            news.setThumbnails(getThumbnailsData(dto));
        }
        // A non-empty images list gives the count; otherwise the server-reported imageCount is
        // used.
        if(dto.getImages() != null && dto.getImages().size()>0){
            news.setImageCount(dto.getImages().size());
        }else{
            news.setImageCount(dto.getImageCount());
        }
        news.setIsDigitalNews(0);
        news.setKeywords(getKeywords(dto.getKeywords()));
        // s_voteId is only copied when it is a non-empty string.
        if(!TextUtils.isEmpty((String) dto.getProperties().get("s_voteId"))){
            news.setVoteId((String) dto.getProperties().get("s_voteId"));
        }
        news.setMapProperties(getMapProperties(dto));
        // HREF stories share their linkUrl; all others share their story url.
        if("1".equals(news.getMapProperties().get("isHref"))){
            news.setShareUrl(dto.getLinkUrl());//分享地址
        }else{
            news.setShareUrl(dto.getUrl());//分享地址
        }
        news.setStoryResource(getStoryResource(dto));
        news.setHighlightTitle(dto.getHighlightTitle());
        // Only the first expert is kept, stored as the raw object under "experts".
        if(dto.getExperts()!= null && dto.getExperts().size()>0){
            if(news.getMapProperties()==null){
                news.setMapProperties(new HashMap<String, Object>());
            }
            news.getMapProperties().put("experts", dto.getExperts().get(0));
        }
        // origin is only overwritten when source is non-empty.
        if(!TextUtils.isEmpty(dto.getSource())){
            news.setOrigin(dto.getSource());
        }
        return news;
    }

    /**
     * Builds study-page rows from a full collection conversion. Only main-list entities whose
     * transverse is 18, 19, 20 or 21 are kept, as StudyItemModel types 35, 32, 33 and 34. Order is
     * preserved and every other entity is dropped. A null story list gives an empty result.
     */
    public static List<StudyItemModel> getStudyList(NewsTempDtoCollection data){
        List<StudyItemModel> result = new ArrayList<>();
        NewsDtoCollection news = getCollectionData(data);
        if(news==null || data.getStoryList() == null){
            return result;
        }
        for (NewsEntity entity : news.getList()) {
            String transverse = (String) entity.getMapProperties().get("transverse");
            StudyItemModel itemModel = null;
            if ("18".equalsIgnoreCase(transverse)) {
                itemModel = new StudyItemModel(35);
            } else if("19".equalsIgnoreCase(transverse)){
                itemModel = new StudyItemModel(32);
            }else if("20".equalsIgnoreCase(transverse)){
                itemModel = new StudyItemModel(33);
            }else if("21".equalsIgnoreCase(transverse)){
                itemModel = new StudyItemModel(34);
            }
            if (itemModel != null) {
                itemModel.setNewsEntity(entity);
                // The side map is looked up by the entity's specialId. When a list is found, it is
                // attached as the entity's sub-column list; otherwise the row has none.
                if(!TextUtils.isEmpty(entity.getSpecialId()) && news.getTransverseSpecialData()!=null){
                    List<NewsEntity> list = news.getTransverseSpecialData().get(entity.getSpecialId());
                    if(list != null){
                        entity.setSubColumnList(list);
                    }
                }
                result.add(itemModel);
            }
        }
        return result;
    }

    //专家文章列表数据
    public static StudyAritcleItemModel getStudyAritcleList(ExpertModel expertModel, NewsTempEntity dto){
        // Wraps the expert in an article row. A null story leaves the row without a news entity.
        StudyAritcleItemModel itemModel = new StudyAritcleItemModel();
        itemModel.setExpertModel(expertModel);
        if(dto!=null){
            itemModel.setNewsEntity(getNewsData(dto));
        }
        return itemModel;
    }

    public static List<NewsEntity> getStudyAritcleList(SearchTempDto data){
        // Converts every search hit with getNewsData, in order. A null result or null content
        // gives an empty list.
        List<NewsEntity> result = new ArrayList<>();
        if(data!=null&&data.getContent()!=null){
            for (NewsTempEntity entity : data.getContent()) {
                result.add(getNewsData(entity));
            }
        }
        return result;
    }

    //封面样式转换为列表缩略图样式
    private static int getThumbnailStyle(int type){
        // Cover styles 1, 6, 7 and 101 map to 1; 2 to 2; 3 to 3; 9 to 5; anything else to 0. For
        // example, 7 gives 1 and 4 gives 0.
        int result = 0;
        if(type == 1 || type == 6 || type == 7 || type == 101){
            result = 1;
        }else if(type == 2){
            result = 2;
        }else if(type == 3){
            result = 3;
        }else if(type == 9){
            result = 5;
        }
        return result;
    }
}
