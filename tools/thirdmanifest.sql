-- The third-party sharing list of the privacy centre (asset thirdmanifest.db, Room database
-- ThirdManifestDatabase version 1). Made with:
--   rm -f src/main/assets/thirdmanifest.db && sqlite3 src/main/assets/thirdmanifest.db < tools/thirdmanifest.sql
CREATE TABLE third_manifest (
    id INTEGER NOT NULL,
    sdk_name TEXT NOT NULL,
    company TEXT NOT NULL,
    purpose TEXT NOT NULL,
    scene TEXT NOT NULL,
    info_type TEXT NOT NULL,
    share_way TEXT NOT NULL,
    PRIMARY KEY(id)
);
INSERT INTO third_manifest VALUES
 (1, '友盟+ SDK', '友盟同欣（北京）科技有限公司', '统计分析、设备标识', '应用启动及使用时', '设备信息（OAID、Android ID）、网络信息', 'SDK本机采集'),
 (2, '穿山甲 SDK', '北京巨量引擎网络技术有限公司', '广告投放与监测', '展示广告时', '设备信息、网络信息', 'SDK本机采集'),
 (3, 'Sigmob SDK', '北京创智汇聚科技有限公司', '广告投放与监测', '展示广告时', '设备信息、网络信息', 'SDK本机采集'),
 (4, 'ToBid SDK', '北京创智汇聚科技有限公司', '广告聚合与投放', '展示广告时', '设备信息、网络信息', 'SDK本机采集'),
 (5, '微信 OpenSDK', '深圳市腾讯计算机系统有限公司', '微信登录、微信支付', '使用微信登录或支付时', '设备信息、网络信息', 'SDK本机采集'),
 (6, '支付宝 SDK', '支付宝（中国）网络技术有限公司', '支付宝支付', '使用支付宝支付时', '设备信息、网络信息', 'SDK本机采集');
PRAGMA user_version = 1;
