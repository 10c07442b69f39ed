/*
 * Declares Retrofit endpoints for heat-week periods, ranked popularity within a date range, the
 * daily hot-article list and publisher column info. Each path is resolved against the client's
 * base URL, and each endpoint returns an rx Observable of the parsed JSON.
 */
package hk.zalnora.news.bjh.network.bjhv1api.api;

import hk.zalnora.news.bjh.Entity2.BjhUserDateBean;
import hk.zalnora.news.bjh.Entity2.BjhUserDateBean2;
import hk.zalnora.news.bjh.network.bjhv1api.mode.HotText;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Periods;
import hk.zalnora.news.bjh.network.bjhv1api.mode.Popularity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface BJHV1Api {

    @GET("dss/rest/v1/heat-weeks/periods.json")
    Observable<List<Periods>> getWeekPeriods();

    /**
     * The three arguments fill the {type}, {startDate} and {endDate} placeholders, and Retrofit
     * URL-encodes each value by default.
     */
    @GET("dss/rest/v1/heat-weeks/sort/{type}/startDate/{startDate}/endDate/{endDate}.json")
    Observable<List<Popularity>> getPopularity(@Path("type")String type, @Path("startDate")String startDate, @Path("endDate")String endDate);

    @GET("dss/rest/v1/heat-article-days/sort.json")
    Observable<List<HotText>> getHotText();


    /**
     * columnIds is sent as the columnIds query parameter, and Retrofit leaves it out when it is
     * null.
     */
    @GET("mps-web/pub/v1/channels/default/publishers/columns")
    Observable<BjhUserDateBean2<BjhUserDateBean>> getBjhInfo(@Query("columnIds") String columnIds);

}
