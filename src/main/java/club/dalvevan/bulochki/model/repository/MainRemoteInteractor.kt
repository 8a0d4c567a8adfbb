/*
 * Wraps the news feed and single-event calls of APIMainService, running each on the IO dispatcher
 * and converting the Retrofit Response into a DataSourceResponse.
 */
package club.dalvevan.bulochki.model.repository

import club.dalvevan.bulochki.model.network.dtos.NewsContentObject
import club.dalvevan.bulochki.model.network.dtos.NewsResponseObject
import club.dalvevan.bulochki.model.network.services.APIMainService
import club.dalvevan.bulochki.usecases.library.repository.repository.DataSourceResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRemoteInteractor @Inject constructor(
    var service: APIMainService
) {

    /**
     * The defaults request the first page of ten items, so loadNews(token = t) sends page=1 and
     * pageSize=10.
     */
    suspend fun loadNews(
        page: Int = 1,
        token: String,
        pageSize: Int = 10
    ): DataSourceResponse<NewsResponseObject> {

        return withContext(Dispatchers.IO){
            DataSourceResponse<NewsResponseObject>().convertToDataSource(service.loadNews(page = page, pageSize = pageSize))
        }
    }

    /**
     * The id is the numeric event id that is placed in the request path.
     */
    suspend fun loadNewsById(
        id: Int,
        token: String
    ): DataSourceResponse<NewsContentObject> {

        return withContext(Dispatchers.IO){
            DataSourceResponse<NewsContentObject>().convertToDataSource(service.loadNewsById(id = id))
        }
    }

}
