-- The asset databases of module_host. In src/main/assets, with the three files removed:
--   sqlite3 < ../../../tools/make-assets.sql
ATTACH 'data.sqlite' AS d;
ATTACH 'hanyu.sqlite' AS h;
ATTACH 'mastertong.db' AS m;

-- picture books (QueryUtils.queryHuiben): rows in episode order; mp3_url is a path on the video service
-- (setting video.server), whose stand-in answers each with a short placeholder clip
CREATE TABLE d.content (title TEXT, chaper TEXT, mp3_url TEXT);
INSERT INTO d.content VALUES
  ('一千零一夜', '第1集 阿里巴巴和四十大盗', '/huiben/1-1.mp3'),
  ('一千零一夜', '第2集 阿拉丁和神灯', '/huiben/1-2.mp3'),
  ('一千零一夜', '第3集 辛巴达航海', '/huiben/1-3.mp3'),
  ('父与子全集', '第1集 儿子的作业', '/huiben/2-1.mp3'),
  ('父与子全集', '第2集 雪人', '/huiben/2-2.mp3'),
  ('父与子全集', '第3集 钓鱼', '/huiben/2-3.mp3'),
  ('世界经典绘本故事', '第1集 小红帽', '/huiben/3-1.mp3'),
  ('世界经典绘本故事', '第2集 三只小猪', '/huiben/3-2.mp3'),
  ('世界经典绘本故事', '第3集 丑小鸭', '/huiben/3-3.mp3'),
  ('小象和小猪', '第1集 好朋友', '/huiben/4-1.mp3'),
  ('小象和小猪', '第2集 下雨了', '/huiben/4-2.mp3'),
  ('小象和小猪', '第3集 一起跳舞', '/huiben/4-3.mp3'),
  ('麦克米伦儿童绘本精选', '第1集 我的爸爸', '/huiben/5-1.mp3'),
  ('麦克米伦儿童绘本精选', '第2集 我的妈妈', '/huiben/5-2.mp3'),
  ('麦克米伦儿童绘本精选', '第3集 好饿的毛毛虫', '/huiben/5-3.mp3'),
  ('贝贝熊系列故事', '第1集 去看牙医', '/huiben/6-1.mp3'),
  ('贝贝熊系列故事', '第2集 第一天上学', '/huiben/6-2.mp3'),
  ('贝贝熊系列故事', '第3集 学会分享', '/huiben/6-3.mp3');

-- quiz words (QueryUtils.queryPinyin): the word, its pinyin (the answer), and three other readings
CREATE TABLE h.CATEGORY (CAT_CHA TEXT NOT NULL, CAT_CHA_PRO TEXT, CAT_ENG TEXT, CAT_KOR_PRO TEXT, CAT_JPN_PRO TEXT);
INSERT INTO h.CATEGORY VALUES
  ('苹果', 'píng guǒ', 'apple', '사과', 'りんご'),
  ('香蕉', 'xiāng jiāo', 'banana', '바나나', 'バナナ'),
  ('老虎', 'lǎo hǔ', 'tiger', '호랑이', 'とら'),
  ('熊猫', 'xióng māo', 'panda', '판다', 'パンダ'),
  ('太阳', 'tài yáng', 'sun', '태양', 'たいよう'),
  ('月亮', 'yuè liang', 'moon', '달', 'つき'),
  ('妈妈', 'mā ma', 'mother', '엄마', 'はは'),
  ('爸爸', 'bà ba', 'father', '아빠', 'ちち'),
  ('学校', 'xué xiào', 'school', '학교', 'がっこう'),
  ('老师', 'lǎo shī', 'teacher', '선생님', 'せんせい'),
  ('朋友', 'péng you', 'friend', '친구', 'ともだち'),
  ('水', 'shuǐ', 'water', '물', 'みず'),
  ('花', 'huā', 'flower', '꽃', 'はな'),
  ('书', 'shū', 'book', '책', 'ほん');

-- Room ResDateBase, version 1: the table and identity hash of ResDateBase_Impl
CREATE TABLE m.`video` (`id` INTEGER NOT NULL, `play_id` TEXT NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE m.room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT INTO m.room_master_table VALUES (42, 'ebd3d329546129ef40eb3408cedddea6');
INSERT INTO m.`video` VALUES
  (1, 'iqy_a_19rrg81m1d', '少儿英语口语启蒙', '少儿口语'),
  (2, 'iqy_a_19rrh45dp9', '英语数字儿歌', '少儿口语'),
  (3, 'iqy_m_216080214', '英文儿歌精选', '少儿口语'),
  (4, 'iqy_a_19rrhuvtl9', '小学生英语对话天天练', '少儿口语'),
  (5, 'iqy_a_19rrh9ot2d', '快乐学数数', '少儿口语'),
  (6, 'tx_v_vaxxdikej66g7k0', '贝乐虎英文儿歌', '少儿口语');
PRAGMA m.user_version = 1;
