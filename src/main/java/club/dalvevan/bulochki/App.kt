/*
 * Builds the AppGraph on first use, once per process, and gives its activity injector to
 * activities' AndroidInjection.inject calls.
 */
package club.dalvevan.bulochki

import android.app.Application
import club.dalvevan.bulochki.di.AppGraph
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

class App : Application(), HasAndroidInjector {

    val graph by lazy { AppGraph(this) }

    override fun androidInjector(): AndroidInjector<Any> = graph.activityInjector
}
