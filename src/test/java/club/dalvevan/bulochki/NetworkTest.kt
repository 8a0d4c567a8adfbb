/*
 * Robolectric tests of the Retrofit services, remote interactors and data models, run against the
 * stub backend that Started launches. Services come from the graph's network config loader. The
 * interactors wrap them and return DataSourceResponse values, which the result helper folds into
 * data, a DataSourceError or the marker "empty". The tests cover public lists, paged news, private
 * notifications, the sign-in, force-login, logout and guest flows, token checks, the no-network
 * exception, the response conversion rules, and JSON and Parcel round trips of models.
 */
package club.dalvevan.bulochki

import android.os.Parcel
import club.dalvevan.bulochki.model.network.dtos.PrivateNotificationsObject
import club.dalvevan.bulochki.model.network.dtos.PreLoginObject
import club.dalvevan.bulochki.model.network.dtos.LoginObject
import club.dalvevan.bulochki.model.network.services.APIGeneralService
import club.dalvevan.bulochki.model.network.services.APIMainService
import club.dalvevan.bulochki.model.network.services.APIPrivateNotificationsDataService
import club.dalvevan.bulochki.model.repository.LoginRemoteInteractor
import club.dalvevan.bulochki.model.repository.MainRemoteInteractor
import club.dalvevan.bulochki.models.ForceLoginObject
import club.dalvevan.bulochki.models.GamesCategory
import club.dalvevan.bulochki.models.PrivacyPolicyResponse
import club.dalvevan.bulochki.network.api_services.APILoginService
import club.dalvevan.bulochki.ui.uimodel.PrivacyPolicyUi
import club.dalvevan.bulochki.usecases.library.base.util.tokenPattern
import club.dalvevan.bulochki.usecases.library.repository.exceptions.NoConnectivityException
import club.dalvevan.bulochki.usecases.library.repository.repository.DataSourceError
import club.dalvevan.bulochki.usecases.library.repository.repository.DataSourceResponse
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val started = Started()
    /**
     * These are getters and functions, so each use builds services and interactors from the
     * current graph after launch has pointed it at the stub.
     */
    private val loader get() = started.graph.networkConfigLoader
    private fun main() = MainRemoteInteractor(loader.create(APIMainService::class.java))
    private fun login() = LoginRemoteInteractor(loader.create(APILoginService::class.java), started.graph.loginSharedPrefHelper)

    @Before
    fun launch() { started.launch() }

    @After
    fun stop() = started.stop()

    /**
     * Folds the three outcomes into one value: the success data, the error object, or "empty" when
     * there is no data. The initial "empty" also remains if getResultSafe calls none of the
     * callbacks.
     */
    private fun <T> DataSourceResponse<T>.result(): Any? {
        var result: Any? = "empty"
        getResultSafe({ result = it }, { result = it }, { result = "empty" })
        return result
    }

    @Test
    fun citiesAndLoyalty() = runBlocking {
        val service = loader.create(APIGeneralService::class.java)
        // The stub's cities must come back in this order. A null body would fail at the !!.
        assertEquals(listOf("Yerevan", "Gyumri"), service.getCities().body()!!.map { it.name })
        assertEquals("5% back on every order", service.getInformation().body()!![0].text)
    }

    @Test
    fun newsArePagedAndFoundById() = runBlocking {
        started.signIn()
        // Page 3 at 10 items per page, out of 23 items in all, holds only ids 21 to 23.
        val news = main().loadNews(page = 3, token = "", pageSize = 10).data!!
        assertEquals(listOf(21, 22, 23), news.data.map { it.id })
        // Meta is checked in the order page, page size, items on this page, total items and total
        // pages. For example, 23 items at 10 per page gives 3 pages, with 3 items on the last one.
        assertEquals(listOf(3, 10, 3, 23, 3), news.meta.run { listOf(page, page_size, result_total, total, total_pages) })
        // The default arguments return the first page, which starts with id 1.
        assertEquals(1, main().loadNews(token = "").data!!.data.first().id)
        assertEquals("Event 5", main().loadNewsById(5, "").data!!.title)
        // An unknown id comes back as a DataSourceError carrying 404, not as an exception.
        assertEquals(404, (main().loadNewsById(99, "").result() as DataSourceError).errorCode)
    }

    @Test
    fun privateNotifications() = runBlocking {
        started.signIn()
        val service = loader.create(APIPrivateNotificationsDataService::class.java)
        // The count falls from 3 to 2 once n1 is written back as read.
        assertEquals(3, service.getPrivateNotificationsCount().body()!!.count)
        val first = service.getPrivateNotificationById("n1").body()!!
        service.putPrivateNotificationById("n1", first.copy(isRead = true))
        assertEquals(2, service.getPrivateNotificationsCount().body()!!.count)
        // A 204 reply has no body, so converting it yields neither data nor an error, and the
        // helper reports "empty".
        val deleted = service.deletePrivateNotificationById("n2")
        assertEquals(204, deleted.code())
        assertEquals("empty", DataSourceResponse<PrivateNotificationsObject>().convertToDataSource(deleted).result())
        // n2 is gone, n1 stays read and n3 is unchanged.
        assertEquals(listOf("n1" to true, "n3" to false), service.getPrivateNotifications().body()!!.map { it.id to it.isRead })
    }

    @Test
    fun signInLogoutAndForceLogin() = runBlocking {
        val prefs = started.graph.loginSharedPrefHelper
        // The pre-login result is dereferenced only to prove that a token came back.
        login().postPreLogin(PreLoginObject("+37499000000")).data!!.token
        prefs.saveToken(login().postLogin(LoginObject("+37499000000", "1234")).data!!.token)
        // Force-login sends the stored token passed through tokenPattern and must get back a
        // different one.
        val renewed = login().postForceLogin(ForceLoginObject(tokenPattern(prefs.token))).data!!.token
        assertNotEquals(prefs.token, renewed)
        prefs.saveToken(renewed)
        assertEquals(1, main().loadNewsById(1, "").data!!.id)
        // After logout the same token must be refused with 401, while a guest token is again
        // enough to read news.
        login().logout(prefs.token).data!!
        assertEquals(401, (main().loadNewsById(1, "").result() as DataSourceError).errorCode)
        prefs.saveToken(login().postGuest().data!!.token)
        assertEquals(1, main().loadNewsById(1, "").data!!.id)
    }

    @Test
    fun sessionCallsNeedAValidToken() = runBlocking {
        // With no token, the stub's answer must equal this exact error, code and message included.
        assertEquals(DataSourceError(401, "Unauthorized"), main().loadNews(token = "").result())
        // A token that was issued and then expired must be refused with the same code.
        started.stub.expire(started.signIn())
        assertEquals(401, (main().loadNews(token = "").result() as DataSourceError).errorCode)
    }

    /**
     * Without an active network, the call must throw NoConnectivityException rather than return an
     * error response. runBlocking<Unit> keeps the test's return type Unit even though getCities
     * returns a value.
     */
    @Test(expected = NoConnectivityException::class)
    fun noNetworkThrows() = runBlocking<Unit> {
        started.network(false)
        loader.create(APIGeneralService::class.java).getCities()
    }

    @Test
    fun dataSourceResponseOutcomes() {
        // The conversion rules are checked one by one. Success data is passed on and a null body
        // counts as empty. An error keeps its code and body text, and an empty error body falls
        // back to the text "Response.error()".
        assertEquals(listOf(1), DataSourceResponse<List<Int>>().convertToDataSource(Response.success(listOf(1))).result())
        assertEquals("empty", DataSourceResponse<List<Int>>().convertToDataSource(Response.success(null)).result())
        assertEquals(DataSourceError(500, "Oven is broken"),
            DataSourceResponse<Int>().convertToDataSource(Response.error(500, "Oven is broken".toResponseBody())).result())
        assertEquals(DataSourceError(500, "Response.error()"),
            DataSourceResponse<Int>().convertToDataSource(Response.error(500, "".toResponseBody())).result())
    }

    @Test
    fun modelsReadTheirJsonKeysAndSurviveAParcel() {
        // Snake-case keys such as game_name and player_count, and the key icon for image, must map
        // onto the model's fields.
        val json = """{"id":7,"description":{"title":"Board games"},"icon":"i.png",
            "games":[{"id":"g","game_name":"Chess","platform":["table"],"player_count":2,"image":"c.png"}]}"""
        val category = Gson().fromJson(json, GamesCategory::class.java)
        assertEquals(listOf(7, "Board games", "i.png", "Chess", 2),
            listOf(category.id, category.description.title, category.image, category.games[0].gameName, category.games[0].playerCount))
        // setDataPosition(0) rewinds the parcel, so the read starts at the written object.
        // Equality afterwards shows that every field survived the round trip.
        val parcel = Parcel.obtain().apply { writeParcelable(category, 0); setDataPosition(0) }
        assertEquals(category, parcel.readParcelable<GamesCategory>(GamesCategory::class.java.classLoader))
        // A null response, or one whose fields are all null, must map to 0, false and false.
        assertEquals(PrivacyPolicyUi(0, false, false), PrivacyPolicyUi.map(null))
        assertEquals(PrivacyPolicyUi(0, false, false), PrivacyPolicyUi.map(PrivacyPolicyResponse(null, null, null)))
        assertEquals(PrivacyPolicyUi(2, true, false), PrivacyPolicyUi.map(PrivacyPolicyResponse(2, true, false)))
    }
}
