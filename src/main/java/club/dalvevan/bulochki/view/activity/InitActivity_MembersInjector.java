/*
 * Sets InitActivity's GeneralConfig and NetworkConfigLoader fields from two stored Dagger
 * providers, reading each provider once per injectMembers call. Only these two fields are written.
 * Unlike the login and main injectors, it makes no calls into BaseActivity_MembersInjector.
 */
package club.dalvevan.bulochki.view.activity;

import club.dalvevan.bulochki.config.network.NetworkConfigLoader;
import club.dalvevan.bulochki.config.pojos.general.GeneralConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitActivity_MembersInjector implements MembersInjector<InitActivity> {
    private final Provider<GeneralConfig> generalConfigProvider;

    private final Provider<NetworkConfigLoader> networkConfigLoaderProvider;

    public InitActivity_MembersInjector(Provider<GeneralConfig> generalConfigProvider, Provider<NetworkConfigLoader> networkConfigLoaderProvider) {
        this.generalConfigProvider = generalConfigProvider;
        this.networkConfigLoaderProvider = networkConfigLoaderProvider;
    }

    public static MembersInjector<InitActivity> create(
            Provider<GeneralConfig> generalConfigProvider, Provider<NetworkConfigLoader> networkConfigLoaderProvider) {
        return new InitActivity_MembersInjector(generalConfigProvider, networkConfigLoaderProvider);
    }

    @Override
    public void injectMembers(InitActivity instance) {
        // GeneralConfig is assigned before NetworkConfigLoader. If
        // networkConfigLoaderProvider.get() throws, generalConfig is already set.
        injectGeneralConfig(instance, generalConfigProvider.get());
        injectNetworkConfigLoader(instance, networkConfigLoaderProvider.get());
    }

    /**
     * This setter is static, so code can set the field without a provider. The value is stored
     * with no null check.
     */
    public static void injectGeneralConfig(InitActivity instance, GeneralConfig generalConfig) {
        instance.generalConfig = generalConfig;
    }

    public static void injectNetworkConfigLoader(InitActivity instance,
            NetworkConfigLoader networkConfigLoader) {
        instance.networkConfigLoader = networkConfigLoader;
    }
}
