/*
 * Declares the Retrofit contract the app uses to reach its backend: login and token refresh, user
 * profile and addresses, contest creation and queries, entries and lineups, match data, mall and
 * wallet, notices, activities and army membership. A Retrofit instance turns this interface into a
 * proxy. Each method builds one HTTP request from its annotations and returns an unexecuted Call,
 * so nothing is sent until the caller runs execute() or enqueue(). Responses come back as a raw
 * String, which leaves JSON parsing to the callers. Every path begins with "/", so Retrofit
 * resolves it against the host root of the base URL and drops any path the base URL carries.
 */
package com.pelromex.deerwar.model.biz.http;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 与服务器交互接口
 */

public interface RetrofitService {
    /**
     * Sends the four fields as application/x-www-form-urlencoded pairs. There is no Authorization
     * header, so this call can be made before any token is held.
     */
    @FormUrlEncoded
    @POST("/new/apiOfAuth/api/auth/loginApp/mobile")
    Call<String> loginByMobile(@Field("type") String type, @Field("imei") String imei,
                               @Field("mobile") String mobile, @Field("verificationCode") String code);

    /**
     * Sends only the staff name, with no verification code and no header.
     */
    @FormUrlEncoded
    @POST("/new/apiOfAuth/api/auth/loginDebug")
    Call<String> loginDebug(@Field("staffName") String staffName);

    @FormUrlEncoded
    @POST("/new/apiOfAuth/api/auth/verificationCode")
    Call<String> loadVerificationCode(@Field("mobile") String mobile);

    /*
     * 拉取资料相关
     */
    @GET("/new/apiOfUserProfile/api/user/profile")
    Call<String> loadProfile(@Header("Authorization") String authorization);

    /*
     * 拉取某用户资料
     */
    @GET("/new/apiOfUserProfile/api/user/profile/{userId}/information")
    Call<String> loadMainProfile(@Path("userId") String userId, @Header("Authorization") String auth);

    /**
     * Reads the same path that updateUserShippingAddress writes with a JSON PUT.
     */
    @GET("/new/apiOfUserProfile/api/user/address")
    Call<String> loadUserShippingAddress(@Header("Authorization") String authorization);

    @GET("/new/apiOfCommon/api/city/provinces")
    Call<String> loadProvinces(@Header("Authorization") String authorization);

    /**
     * provinceId is an int and cannot be null, so the provinceId query parameter is always sent,
     * even when the value is 0.
     */
    @GET("/new/apiOfCommon/api/city/cities")
    Call<String> loadCities(@Query("provinceId") int provinceId, @Header("Authorization") String authorization);

    /**
     * The Content-Type is forced to JSON, but the body is a plain String. The caller must
     * therefore pass finished JSON text. The same holds for modifySex, modifyEmail, modifyCity,
     * updateUserShippingAddress and bindMobilePhone.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("/new/apiOfUserProfile/api/user/profile/nickName")
    Call<String> modifyNickname(@Body String body, @Header("Authorization") String authorization);

    /**
     * No Content-Type annotation is given here. The media type comes from the RequestBody the
     * caller builds, so an image or multipart type is chosen at the call site.
     */
    @POST("/new/apiOfUserProfile/api/user/profile/avatar")
    Call<String> updateAvatar(@Header("Authorization") String authorization, @Body RequestBody body);

    @Headers({"Content-Type:application/json"})
    @PUT("/new/apiOfUserProfile/api/user/profile/sex")
    Call<String> modifySex(@Body String body, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @PUT("/new/apiOfUserProfile/api/user/profile/email")
    Call<String> modifyEmail(@Body String body, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @PUT("/new/apiOfUserProfile/api/user/profile/city")
    Call<String> modifyCity(@Body String body, @Header("Authorization") String authorization);

    @Headers({"Content-Type:application/json"})
    @PUT("/new/apiOfUserProfile/api/user/address")
    Call<String> updateUserShippingAddress(@Body String body, @Header("Authorization") String authorization);

    /**
     * Shares this path with both getRankingWeekly overloads and with loadUserRankWeekly. They
     * differ only in which query parameters are added.
     */
    @GET("/new/apiOfUserRank/api/userRank/rank/{userId}")
    Call<String> loadUserRank(@Path("userId") String userId, @Header("Authorization") String authorization);

    /**
     * This overload takes no user. Query parameters follow parameter order, so offset 20, limit 10
     * and type "weekly" build ?offset=20&limit=10&type=weekly.
     */
    @GET("/new/apiOfUserRank/api/userRank/rank")
    Call<String> getRankingWeekly(@Header("Authorization") String authorization,
                               @Query("offset") int offset, @Query("limit") int limit, @Query("type") String type);

    /**
     * Same name with a different parameter list. Java picks this overload when a userId String is
     * passed first. Only type is added as a query.
     */
    @GET("/new/apiOfUserRank/api/userRank/rank/{userId}")
    Call<String> getRankingWeekly(@Path("userId") String userId, @Header("Authorization") String authorization,
                                  @Query("type") String type);

    @GET("/new/apiOfContestCreate/api/contests/contestCreationFilters")
    Call<String> createCompetition(@Header("Authorization") String auth);

    @GET("/new/apiOfContestCreate/api/contests/historyContestCreationFilters")
    Call<String> loadHistoryRaces(@Header("Authorization") String auth);

    /**
     * matchIds is a single String field, so the caller joins several match ids into one value. The
     * int price and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/new/apiOfContestCreate/api/contests")
    Call<String> contestPublish(@Field("competitionId") String competitionId, @Field("ruleId") String ruleId,
                             @Field("entryPrice") int entryPrice, @Field("entryLimit") int entryLimit,
                             @Field("matchIds") String matchIds, @Header("Authorization") String auth);

    /**
     * Uses the same path as getSynchronizedList. Only the supplied query parameters, type among
     * them, tell the two apart.
     */
    @GET("/new/apiOfContestQuery/api/contests")
    Call<String> getMyContests(@Header("Authorization") String auth, @Query("offset") int offset,
                                 @Query("limit") int limit, @Query("type") String type);

    /**
     * A null sourceContestId or type is left out of the query string by Retrofit, while offset and
     * limit are always present.
     */
    @GET("/new/apiOfContestQuery/api/contests")
    Call<String> getSynchronizedList(@Query("offset") int offset, @Query("limit") int limit,
                                     @Query("sourceContestId") String sourceContestId, @Query("type") String type,
                                     @Header("Authorization") String auth);


    @GET("/new/apiOfContestQuery/api/contests?type=army")
    Call<String> getArmyContestList(@Header("Authorization") String auth, @Query("armyId") int armyId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Same static-query pattern with type=subCategory. A null categroyId drops the categoryId
     * parameter entirely.
     */
    @GET("/new/apiOfContestQuery/api/contests?type=subCategory")
    Call<String> getContests(@Header("Authorization") String auth, @Query("offset") int offset, @Query("limit") int limit, @Query("categoryId") String categroyId);

    @HTTP(method = "DELETE", path = "/new/apiOfContestCreate/api/contests/{contestId}")
    Call<String> cancelCompetition(@Path("contestId") long contestId, @Header("Authorization") String auth);

    @PUT("/new/apiOfContestCreate/api/contests/{contestId}")
    Call<String> openCompetition(@Path("contestId") long contestId, @Header("Authorization") String auth);

    /*
     * 历史赛
     *
     * */
    @FormUrlEncoded
    @POST("/new/apiOfContestCreate/api/contests/history")
    Call<String> historicalContestPublish(@Field("competitionId") String competitionId, @Field("ruleId") String ruleId,
                                               @Field("entryPrice") int entryPrice, @Field("entryLimit") int entryLimit,
                                               @Header("Authorization") String auth);

    /**
     * The fixed limit=10000 and offset=0 ask for a single page of up to 10000 contests. Only
     * userId varies from call to call.
     */
    @GET("/new/apiOfContestQuery/api/contests?type=lasted&limit=10000&offset=0")
    Call<String> loadUserContestList(@Query("userId") String userId, @Header("Authorization") String auth);

    /*
     * 赛事发现
     */
    @GET("/new/apiOfContestQuery/api/categories/mainCategories/{mainCategoryId__}/subCategories")
    Call<String> getChildCategories(@Path("mainCategoryId__") String topCategoryId,
                                    @Header("Authorization") String auth,
                                    @Query("mainCategoryId") String mainCategoryId,
                                    @Query("lobbyId") String lobbyId);


    /**
     * lobbyId is a String, so passing null omits it from the query.
     */
    @GET("/new/apiOfContestQuery/api/categories/mainCategories")
    Call<String> getMainCategories(@Header("Authorization") String auth, @Query("lobbyId") String lobbyId);

    @GET("/new/apiOfContestQuery/api/lobbies")
    Call<String> loadDefaultSportType(@Header("Authorization") String auth);

    /*
     * 赛事详情相关
     */
    @GET("/new/apiOfContestQuery/api/contests/{contestId}")
    Call<String> loadContestDetails(@Path("contestId") String contestId,
                                 @Query("contestType") String competitionType, @Header("Authorization") String authorization);

    /**
     * Hard-codes contestType=lineupPk. loadEntryDetailPlayerPk uses the same path with playerPk.
     */
    @GET("/new/apiOfEntryQuery/api/entries/{entryId}?contestType=lineupPk")
    Call<String> loadEntryDetail(@Path("entryId") String entryId, @Header("Authorization") String auth);

    /**
     * The path segment and the matchId query are separate arguments that Retrofit does not link.
     * Passing "123" to both gives /deerdata/123/events?matchId=123&competitionId=....
     */
    @GET("/new/apiOfDeerdata/api/deerdata/{matchId}/events")
    Call<String> loadMatchEvents(@Path("matchId") String matchId2,
                                @Query("matchId") String matchId, @Query("competitionId") String competitionId,
                                @Header("Authorization") String auth);

    /**
     * Match ids and player ids each travel as one String query value, so a list must be joined by
     * the caller.
     */
    @GET("/new/apiOfDeerdata/api/deerdata/matchPlayer")
    Call<String> loadMatchPlayerInfo(@Query("matchIds") String matchId,@Query("competitionId") String competitionId,
                                 @Query("playerIds") String playerIds, @Header("Authorization") String auth);

    @GET("/new/apiOfDeerdata/api/deerdata/match")
    Call<String> loadMatchScoreInfo(@Query("matchIds") String matchId,@Query("competitionId") String competitionId, @Header("Authorization") String auth);

    @GET("/new/apiOfEntryQuery/api/entries/{entryId}?contestType=playerPk")
    Call<String> loadEntryDetailPlayerPk(@Path("entryId") String entryId,
                                         @Header("Authorization") String auth);

    @GET("/new/apiOfContestQuery/api/contests/{ctsId}/players")
    Call<String> loadPlayers(@Path("ctsId") String ctsId, @Header("Authorization") String auth);

    /**
     * Posts to the same path as add2ContestAndSynchronize, but sends only contestId.
     */
    @FormUrlEncoded
    @POST("/new/apiOfEntryCreate/api/entries")
    Call<String> add2Contest(@Field("contestId") String contestId, @Header("Authorization") String auth);

    /**
     * The ids are longs here, so both fields are always sent. The presence of sourceContestId is
     * all that separates this request from add2Contest.
     */
    @FormUrlEncoded        //参数1：从哪个比赛；参数2：同步到哪个比赛
    @POST("/new/apiOfEntryCreate/api/entries")
    Call<String> add2ContestAndSynchronize(@Field("sourceContestId") long sourceContestId,
                                           @Field("contestId") long contestId, @Header("Authorization") String auth);

    @HTTP(method = "POST" , path = "/new/apiOfEntryCreate/api/entries/{entryId}/lineups/syncAll", hasBody = true)
    @Headers({"Content-Type:application/json"})
    Call<String> synchronizedLineup(@Path("entryId") String entryId, @Body String body, @Header("Authorization") String authorization);

    /**
     * The placeholder is matched by the annotation value "entryId__", not by the Java parameter
     * name.
     */
    @Headers({"Content-Type:application/json"})
    @PUT("/new/apiOfEntryCreate/api/entries/{entryId__}/lineups")
    Call<String> updateLineup(@Path("entryId__") String entryId, @Body String body, @Header("Authorization") String authorization);

    /**
     * The static isForAll=false comes first. Then contestType, offset and limit are appended in
     * parameter order.
     */
    @GET("/new/apiOfContestQuery/api/contests/{contestId}/entries?isForAll=false")
    Call<String> getContestContestants(@Path("contestId") String contestId,
                                           @Query("contestType") String competitionType, @Header("Authorization") String auth,
                                           @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Each map entry becomes one query parameter, in the map's iteration order. Retrofit throws
     * IllegalArgumentException for a null key or value when it builds the request.
     */
    @GET("/new/apiOfContestRank/api/contests/{contestId}/rankings")
    Call<String> loadContestRanking(@Path("contestId") long contestId, @QueryMap Map<String,String> paramsMap, @Header("Authorization") String auth);

    /**
     * Reads the same path that collectionLineup POSTs to and that deleteCollection DELETEs from.
     */
    @GET("/new/apiOfEntryQuery/api/collection")
    Call<String> getCollections(@Query("competitionId") String competitionId, @Query("matchIds") String matchIds,
                                @Header("Authorization") String auth );

    /**
     * Sends a code, an int type and the device imei as form fields, with no Authorization header.
     */
    @FormUrlEncoded
    @POST("/new/apiOfAuth/api/auth/loginApp/wechat")
    Call<String> getOpenid(@Field("code") String code, @Field("type") int type, @Field("imei") String imei);

    /**
     * The refresh token travels as a form field instead of an Authorization header.
     */
    @FormUrlEncoded
    @POST("/new/apiOfAuth/api/auth/loginApp/refreshToken")
    Call<String> loginByRefreshToken(@Field("type") int type, @Field("imei") String imei, @Field("refreshToken") String refreshToken);

    /*
     * 确认购买过程相关
     */
    @GET("/new/apiOfMall/api/mall/goods/{type}")
    Call<String> getGood(@Path("type") String type, @Header("Authorization") String authorization,
                         @Query("offset") int offset, @Query("limit") int limit);

    /**
     * A GET on the same path that exchange POSTs to.
     */
    @GET("/new/apiOfMall/api/mall/order")
    Call<String> getGiftRecord(@Query("offset") int offset, @Query("limit") int limit, @Header("Authorization") String auth);

    @FormUrlEncoded
    @POST("/new/apiOfMall/api/mall/order")
    Call<String> exchange(@Field("strategyId") int strategyId, @Field("goodsId") int goodsId, @Header("Authorization") String authorization);

    /**
     * getPrepayIdForCoin and getPrepayIdForDiamond send identical fields and differ only in the
     * last path segment.
     */
    @FormUrlEncoded
    @POST("/new/apiOfMall/api/mall/charge/coin")
    Call<String> getPrepayIdForCoin(@Field("goodsId") int goodsId,
                                    @Field("strategyId")int strategyId,
                                    @Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("/new/apiOfMall/api/mall/charge/diamond")
    Call<String> getPrepayIdForDiamond(@Field("goodsId") int goodsId,
                                    @Field("strategyId")int strategyId,
                                    @Header("Authorization") String authorization);

    /**
     * Posts the same two ids to the order/coin path.
     */
    @FormUrlEncoded
    @POST("/new/apiOfMall/api/mall/order/coin")
    Call<String> payForPropByDiamond(@Field("goodsId") int goodsId,
                                    @Field("strategyId") int strategyId,
                                    @Header("Authorization") String authorization);

    /*
     * 我的钱包
     */
    @GET("/new/apiOfUserAccount/api/user/transaction/{type}")
    Call<String> transaction(@Path("type")String type, @Header("Authorization") String auth,
                             @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Takes only the token, with no paging.
     */
    @GET("/new/apiOfUserAccount/api/user/account")
    Call<String> getUserWealth(@Header("Authorization") String authorization);

    /*
     * 每日广告及新闻公告
     */
    @GET("/new/apiOfCommon/api/notice/image")
    Call<String> getDailyAd(@Header("Authorization") String auth);

    @GET("/new/apiOfCommon/api/notice/text")
    Call<String> loadNews(@Header("Authorization") String auth);

    /**
     * Reads activities. receiveCoins then POSTs to one activity by its int id, with an empty body.
     */
    @GET("/new/apiOfActivity/api/activities")
    Call<String> getDailyCoins(@Header("Authorization") String auth);

    @POST("/new/apiOfActivity/api/activities/{activityId}")
    Call<String> receiveCoins(@Path("activityId") int activityId, @Header("Authorization") String auth);

    /**
     * GET on the unofficial-contest path. joinToRoom POSTs the same roomId to a different service
     * path.
     */
    @GET("/new/apiOfContestQuery/api/contests/unofficial/{roomId}")
    Call<String> seeRoom(@Path("roomId") String roomId, @Header("Authorization") String auth);

    @POST("/new/apiOfEntryCreate/api/contests/{roomId}")
    Call<String> joinToRoom(@Path("roomId") String roomId, @Header("Authorization") String auth);

    /**
     * The contest id is needed twice, once in the path and once as a query. Both are longs, so
     * both are always present.
     */
    @GET("/new/apiOfContestRank/api/contests/{contestId}/realTimeData?contestType=lineupPk")
    Call<String> parentChildRanking(@Path("contestId") long pathContestId, @Query("contestId") long contestId
            , @Header("Authorization") String auth);

    /**
     * Sends the text as a single form field.
     */
    @FormUrlEncoded
    @POST("/new/apiOfCommon/api/suggestion")
    Call<String> sendCallback(@Header("Authorization") String auth, @Field("content") String content);

    @Headers({"Content-Type:application/json"})
    @PUT("/new/apiOfUserProfile/api/user/profile/mobile")
    Call<String> bindMobilePhone(@Body String body, @Header("Authorization") String authorization);

    /**
     * Unlike loadVerificationCode, this request carries the Authorization header.
     */
    @FormUrlEncoded
    @POST("/new/apiOfUserProfile/api/user/profile/verificationCode")
    Call<String> loadVerificationCodeForBinding(@Field("mobile") String mobile, @Header("Authorization") String auth);

    //上传channelId
    @FormUrlEncoded
    @POST("/new/apiOfAuth/api/auth/bindChannel")
    Call<String> uploadChannelId(@Header("Authorization") String authorization, @Field("channelId") String channelId);

    /**
     * Paging ints are always sent.
     */
    @GET("/new/apiOfArmy/army")
    Call<String> loadArmyList(@Query("offset") int offset, @Query("limit") int limit,
                              @Header("Authorization") String auth);

    /**
     * getArmyInfo calls this same path, and its argument also fills the userId segment.
     */
    @GET("/new/apiOfArmy/user/{userId}")
    Call<String> loadUserArmy(@Path("userId") String userId,
                              @Header("Authorization") String auth);

    @POST("/new/apiOfArmy/army/{armyId}/member")
    Call<String> applyToJoinArmy(@Path("armyId") String armyId, @Header("Authorization") String auth);

    /**
     * armyId is an int here, while armyAllow and armyIgnore take a long and applyToJoinArmy takes
     * a String. Each is written as decimal text in the path.
     */
    @GET("/new/apiOfArmy/army/{armyId}/transaction")
    Call<String> getApplicationList(@Path("armyId") int armyId,
                              @Header("Authorization") String auth);

    /**
     * Acceptance uses PUT and armyIgnore uses DELETE on the identical transaction path. The HTTP
     * method is the only difference.
     */
    @PUT("/new/apiOfArmy/army/{armyId}/transaction/{transactionId}")
    Call<String> armyAllow(@Path("armyId") long armyId, @Path("transactionId") int transactionId,
                           @Header("Authorization") String authorization);

    @DELETE("/new/apiOfArmy/army/{armyId}/transaction/{transactionId}")
    Call<String> armyIgnore(@Path("armyId") long armyId, @Path("transactionId") int transactionId,
                            @Header("Authorization") String authorization);

    /**
     * The boolean query is written as "true" or "false".
     */
    @DELETE("/new/apiOfArmy/army/{armyId}/member/{userId}")
    Call<String> quitArmy(@Path("armyId") String armyId, @Path("userId") String userId,
                          @Header("Authorization") String authorization, @Query("isByMemberSelf")boolean is);

    /**
     * Retrofit keeps the trailing slash, so the URL ends with the armyId followed by "/".
     */
    @GET("/new/apiOfArmy/army/{armyId}/")
    Call<String> getArmyMember(@Path("armyId") String armyId,
                               @Header("Authorization") String auth);

    /**
     * A GET on the same path that sendArmyNotice POSTs to.
     */
    @GET("/new/apiOfArmy/armyNotice")
    Call<String> getArmyNotice(@Header("Authorization") String authorization);


    @GET("/new/apiOfArmy/user/{userId}")
    Call<String> getArmyInfo(@Path("userId") String armyId,
                             @Header("Authorization") String auth);



    /**
     * Adds type=weekly statically to the user rank path.
     */
    @GET("/new/apiOfUserRank/api/userRank/rank/{userId}?type=weekly")
    Call<String> loadUserRankWeekly(@Path("userId") String userId, @Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("/new/apiOfArmy/armyNotice")
    Call<String> sendArmyNotice(@Header("Authorization") String authorization,
                                      @Field("content") String content);

    @HTTP(method = "DELETE", path = "/new/apiOfEntryQuery/api/collection", hasBody = true)
    @Headers({"Content-Type:application/json"})
    Call<String> deleteCollection(@Body String body, @Header("Authorization") String authorization);

    @HTTP(method = "POST", path = "/new/apiOfEntryCreate/api/playerEntries", hasBody = true)
    @Headers({"Content-Type:application/json"})
    Call<String> commitQuestion(@Body String body, @Header("Authorization") String auth);

    /**
     * Both ids are longs and are written in decimal into the path.
     */
    @GET("/new/apiOfContestQuery/api/contests/{contestId}/allContests/{userId}")
    Call<String> userAllContest(@Path("contestId") long contestId, @Path("userId") long userId,
                                @Header("Authorization") String authorization);

    /**
     * Takes no parameters and no Authorization header, so the whole request is fixed.
     */
    @GET("/new/apiOfCommon/api/config")
    Call<String> loadConfig();

    /**
     * All three longs are always sent as query values.
     */
    @GET("/new/apiOfBonus/api/bonus/playerPk")
    Call<String> loadPlayerPkBonus(@Query("contestId") long contestId, @Query("playerId") long playerId,
                                   @Query("investment") long investment, @Header("Authorization") String auth);

    /**
     * The rule, entry limit and entry price ints are always sent.
     */
    @GET("/new/apiOfBonus/api/bonus/lineupPk")
    Call<String> loadExpectedPrizePool(@Query("ruleId") int ruleId, @Query("entriesLimit") int entriesLimit,
                                       @Query("entryPrice") int entryPrice, @Header("Authorization") String auth);

    @HTTP(method = "POST", path = "/new/apiOfEntryQuery/api/collection", hasBody = true)
    @Headers({"Content-Type:application/json"})
    Call<String> collectionLineup(@Body String body, @Header("Authorization") String auth);

    /**
     * A null positionType or matchIds is left out of the query.
     */
    @GET("/new/apiOfDeerdata/api/deerdata/getPlayers")
    Call<String> getPlayers(@Query("competitionId") String competitionId,
                            @Query("positionType") String positionType,
                            @Query("matchIds") String matchIds, @Header("Authorization") String auth);

    @GET("/new/apiOfDeerdata/api/deerdata/player")
    Call<String> getPlayerDetails(@Query("competitionId") String competitionId,
                            @Query("playerId") String playerId, @Header("Authorization") String auth);

    /**
     * The static type=mainCategory is followed by categoryId, offset and limit. All three are ints
     * and always present.
     */
    @GET("/new/apiOfContestQuery/api/contests?type=mainCategory")
    Call<String> getActivityList(@Header("Authorization") String auth,
                                 @Query("categoryId") int id, @Query("offset") int offset,
                                 @Query("limit") int limit);
}
